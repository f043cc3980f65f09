/*
 * One step of a timed auto-play cycle on the flash-card screen, chosen by mode. Each step
 * reschedules itself by posting a new instance with the next mode. Before acting, every step
 * checks the activity's autoPlaying flag and autoPlayToken, the state the steps share.
 */
package app.ui.listeners;

import android.os.Handler;

import com.o16i.flashcards.ui.FlashCardsActivity;

public final class DelayedFlashCardAction implements Runnable {
    public final int mode;
    public final FlashCardsActivity activity;
    /**
     * Compared to the activity's token by reference, so only the exact String instance that
     * started this run keeps it going.
     */
    public final String sessionKey;
    public final int delaySeconds;

    public DelayedFlashCardAction(FlashCardsActivity activity, String sessionKey, int delaySeconds, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sessionKey = sessionKey;
        this.delaySeconds = delaySeconds;
    }

    // Auto-play steps: flip the card, then advance, then schedule the next round.
    // Each step does nothing once auto-play has stopped or been restarted with another key.
    @Override // java.lang.Runnable
    public final void run() {
        FlashCardsActivity flashCardsActivity = this.activity;
        switch (mode) {
            case 0:
                if (flashCardsActivity.autoPlaying && flashCardsActivity.autoPlayToken == this.sessionKey) {
                    flashCardsActivity.animateCardTransition();
                    // Adds 400 ms to the display delay before advancing; with delaySeconds 2 the
                    // next step runs after 2400 ms.
                    new Handler().postDelayed(new DelayedFlashCardAction(flashCardsActivity, this.sessionKey, this.delaySeconds, 1), this.delaySeconds * 1000L + 400L);
                    return;
                }
                return;
            case 1:
                if (flashCardsActivity.autoPlaying && flashCardsActivity.autoPlayToken == this.sessionKey) {
                    flashCardsActivity.setCurrentIndex(flashCardsActivity.currentIndex + 1);
                    flashCardsActivity.updateCardViews();
                    // Waits the plain delay with no extra time, then hands control back to the
                    // activity to start the next cycle.
                    new Handler().postDelayed(new DelayedFlashCardAction(flashCardsActivity, this.sessionKey, this.delaySeconds, 2), this.delaySeconds * 1000L);
                    return;
                }
                return;
            default:
                if (flashCardsActivity.autoPlaying && flashCardsActivity.autoPlayToken == this.sessionKey) {
                    flashCardsActivity.scheduleAutoPlayStep(this.delaySeconds, this.sessionKey);
                    return;
                }
                return;
        }
    }
}
