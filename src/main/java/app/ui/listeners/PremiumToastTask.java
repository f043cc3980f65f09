/*
 * Deferred UI step for the premium screen. Mode 0 confirms activation and navigates on once
 * premium is set; any other mode tells the user no purchases were found to restore.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.Toast;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.ui.GetPremiumFragment;

import fragments.BaseFragment;

public final class PremiumToastTask implements Runnable {
    public final int mode;
    public final GetPremiumFragment fragment;

    public PremiumToastTask(GetPremiumFragment getPremiumFragment, int mode) {
        this.mode = mode;
        this.fragment = getPremiumFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseFragment baseFragment;
        switch (mode) {
            case 0:
                GetPremiumFragment getPremiumFragment = this.fragment;
                // Does nothing unless the shared PremiumManager already reports premium, so a run
                // before that shows no toast and does not navigate.
                if (App.premiumManager.hasPremium) {
                    Log.d("R/T", "requireActivity.invalidateOptionsMenu worked.");
                    // Navigation follows the toast immediately.
                    Toast.makeText(App.instance, getPremiumFragment.getString(R.string.premium_activated), Toast.LENGTH_SHORT).show();
                    getPremiumFragment.navigateAfterFirstEntry();
                    return;
                }
                return;
            default:
                baseFragment = this.fragment;
                // Shows the toast with the application context and the long duration.
                Toast.makeText(App.instance, baseFragment.getString(R.string.no_purchases_found_to_restore), Toast.LENGTH_LONG).show();
                return;
        }
    }
}
