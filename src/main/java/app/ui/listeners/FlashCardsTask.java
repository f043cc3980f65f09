/*
 * Deferred action on the flash-card activity: mode 0 refreshes the card views and any other mode
 * runs animateCardTransition. Instances are posted to a Handler, as the tutorial-dismiss tap does
 * with mode 1.
 */
package app.ui.listeners;

import com.o16i.flashcards.ui.FlashCardsActivity;

public final class FlashCardsTask implements Runnable {
    public final int mode;
    public final FlashCardsActivity activity;

    public FlashCardsTask(int mode, FlashCardsActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FlashCardsActivity flashCardsActivity = this.activity;
        switch (mode) {
            case 0:
                flashCardsActivity.updateCardViews();
                return;
            default:
                flashCardsActivity.animateCardTransition();
                return;
        }
    }
}
