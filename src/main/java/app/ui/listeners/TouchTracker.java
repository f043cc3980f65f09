/*
 * Turns a finished tap on the card into a card transition on the flash-card activity, ignoring
 * gestures the system cancelled and taps during auto-play.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.o16i.flashcards.ui.FlashCardsActivity;

public final class TouchTracker implements View.OnTouchListener {
    public final FlashCardsActivity activity;
    /**
     * Set on cancel and kept until the next down, so later events of a cancelled gesture cannot
     * trigger the transition.
     */
    public Boolean cancelled = false;

    public TouchTracker(FlashCardsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // A down starts a fresh gesture. An up flips the card unless cancelled or auto-playing.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.cancelled = false;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            this.cancelled = true;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && !this.cancelled.booleanValue() && !this.activity.autoPlaying) {
            this.activity.animateCardTransition();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }
}
