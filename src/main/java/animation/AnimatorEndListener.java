package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.ui.FlashCardsActivity;

/**
 * Kind 3 ends the shrinking half of the card flip: the current card turns to its other side, the
 * screen is refreshed while it is edge-on, and next (the grow animation) starts.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object target;
    public final Animator next;

    public AnimatorEndListener(int kind, Object target, Animator next) {
        this.target = target;
        this.next = next;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FlashCardsActivity activity = (FlashCardsActivity) target;
        // Past the last card there is nothing to turn; the card still grows back.
        if (activity.currentIndex < activity.section.cards.size()) {
            FCCard card = activity.section.cards.get(activity.currentIndex);
            card.showAnswer = !card.showAnswer;
            activity.updateCardViews();
        }
        next.start();
    }
}
