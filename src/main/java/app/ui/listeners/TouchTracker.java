package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.o16i.flashcards.ui.FlashCardsActivity;

public final class TouchTracker implements View.OnTouchListener {
    public final FlashCardsActivity activity;
    public Boolean cancelled = false;

    public TouchTracker(FlashCardsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 is ACTION_DOWN and starts a fresh gesture. 3 is ACTION_CANCEL. 1 is ACTION_UP, which
        // flips the card unless cancelled or auto-playing.
        if (motionEvent.getAction() == 0) {
            this.cancelled = false;
        }
        if (motionEvent.getAction() == 3) {
            this.cancelled = true;
        }
        if (motionEvent.getAction() == 1 && !this.cancelled.booleanValue() && !this.activity.autoPlaying) {
            this.activity.animateCardTransition();
        }
        // Returning false leaves the events to the view's own handling.
        return false;
    }
}
