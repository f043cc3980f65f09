/*
 * Handles clicks on a quiz screen by action index: 0 speaks the shown card, 1 toggles that card as
 * a favourite, 2 to 4 select answers 0 to 2, and any other value selects answer 3. Actions 0 and 1
 * do nothing once shownIndex is no longer below the question count.
 */
package app.ui.listeners;

import app.support.TtsManager;

import android.view.View;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCQuestion;
import com.o16i.flashcards.ui.QuizActivity;

import speech.SpeechCallback;

import java.util.Locale;

public final class QuizClickListener implements View.OnClickListener {

    public final int action;
    public final QuizActivity activity;

    public QuizClickListener(QuizActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // The bound check guards questions.get; for example with 10 questions a shownIndex
                // of 10 ends the click with nothing done.
                if (activity.shownIndex() < activity.questions.size()) {
                    FCQuestion question = (FCQuestion) activity.questions.get(activity.shownIndex());
                    Locale locale = question.card.getLocale();
                    // A card with a null locale is not spoken; otherwise its text and locale go to
                    // TtsManager together with the activity's launcher and a SpeechCallback built
                    // with the value 6.
                    if (locale != null) {
                        String text = question.card.getText();
                        TtsManager.getInstance(activity).runIfLanguageSupported(activity, locale, activity.launcher,
                                new SpeechCallback(activity, text, locale, 6));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                if (activity.shownIndex() < activity.questions.size()) {
                    FCCard card = ((FCQuestion) activity.questions.get(activity.shownIndex())).card;
                    boolean favorite = App.instance.favoritesManager.isFavorite(card);
                    // isFavorite is read once, so the icon reflects the state after the toggle: a
                    // card not yet a favourite gets baseline_favorite_24, and a favourite gets the
                    // border icon.
                    if (!favorite) {
                        activity.favoriteButton.setBackground(j5.g_2.l(activity, R.drawable.baseline_favorite_24));
                    } else {
                        activity.favoriteButton.setBackground(j5.g_2.l(activity, R.drawable.baseline_favorite_border_24));
                    }
                    // Only adding a favourite is logged; removing one is not.
                    if (favorite) {
                        App.instance.favoritesManager.removeFavorite(card);
                        return;
                    } else {
                        App.instance.favoritesManager.addFavorite(card);
                        App.analyticsLogger.logAddToFavorites();
                        return;
                    }
                }
                return;
            }
            case 2: {
                activity.onAnswerSelected(0);
                return;
            }
            case 3: {
                activity.onAnswerSelected(1);
                return;
            }
            case 4: {
                activity.onAnswerSelected(2);
                return;
            }
            default: {
                activity.onAnswerSelected(3);
                return;
            }
        }
    }
}
