package listeners;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back leaves the screen. Kind 1 serves the match game and 2 the quiz; both simply finish.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;

    public BackPressCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
