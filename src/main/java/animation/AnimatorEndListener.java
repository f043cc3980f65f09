package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.ui.FlashCardsActivity;

/**
 * Kind 3 ends the shrinking half of the card flip: the current card turns to its other side, its
 * texts are refreshed while it is edge-on, and next (the grow animation) starts.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    public final Animator next;

    public AnimatorEndListener(int kind, Object target, Animator next) {
        this.kind = kind;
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
            activity.mainCardText.setText(card.getText());
            activity.example1Text.setText(card.getExample1());
            activity.example2Text.setText(card.getExample2());
        }
        next.start();
    }
}
