package app.ui.listeners;

import android.view.View;

import com.o16i.flashcards.ui.FlashCardsActivity;

/**
 * Click handler with no action. Clicks on its view are consumed without effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initialIndex = FlashCardsActivity.INITIAL_INDEX;
    }
}
