package app.ui.listeners;

import androidx.activity.OnBackPressedCallback;

import com.o16i.flashcards.ui.FlashCardsActivity;

/**
 * Back stops a running auto-play, so no queued step outlives the screen, and leaves the flash
 * cards.
 */
public final class FlashCardsBackCallback extends OnBackPressedCallback {
    public final FlashCardsActivity activity;

    public FlashCardsBackCallback(FlashCardsActivity activity, int kind) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.autoPlaying) {
            activity.stopAutoPlay();
        }
        activity.finish();
    }
}
