// Stand-in for androidx OnBackPressedCallback: the base of the app's back callbacks (listeners.BackPressCallback, app.ui.listeners.FlashCardsBackCallback).
package androidx.activity;

public abstract class OnBackPressedCallback {

    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** Runs when back is pressed while this is the newest enabled callback. */
    public abstract void handleOnBackPressed();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
