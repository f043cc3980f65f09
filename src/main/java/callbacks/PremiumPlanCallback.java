package callbacks;

import android.util.Log;

import com.o16i.flashcards.models.PremiumPlansModel;
import com.o16i.flashcards.ui.GetPremiumFragment;

import f.ActivityResult;
import f.ActivityResultCallback;

/**
 * kind picks the role and the type of host: 19 is the plan list's listener on the paywall, 20 the
 * menu adapter's listener (the menu rows read their fragment from host), 18 and 21 receive the
 * result of the text-to-speech install screen on the flash-card and quiz screens, and 8 is a task
 * of the library's work runner.
 */
public final class PremiumPlanCallback implements Runnable, ActivityResultCallback {
    public final Object host;

    public PremiumPlanCallback(Object host, int kind) {
        this.host = host;
    }

    // Kind 19: the chosen plan is the one continue buys.
    public final void onPlanSelected(PremiumPlansModel plan) {
        ((GetPremiumFragment) host).plansModel = plan;
    }

    // Kinds 18 and 21.
    @Override
    public final void onActivityResult(Object result) {
        Log.d("R/T", "TTS data install returned " + ((ActivityResult) result).resultCode);
    }

    // Kind 8 belongs to library code nothing in the app reaches.
    @Override
    public final void run() {
    }
}
