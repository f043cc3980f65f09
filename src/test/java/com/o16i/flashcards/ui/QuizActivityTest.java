/*
 * Robolectric tests of QuizActivity. open loads data, builds the quiz with a sectionIndex and
 * gives it window focus, and returns the controller so that a test can destroy it and open it
 * again. correctAnswer finds the right option by cardId among four answers, and pickRight and
 * pickWrong tap through it. The tests cover counts, the reveal after a miss, speech and favourites
 * acting on the shown card, progress kept per section across restarts, inverting and reset.
 */
package com.o16i.flashcards.ui;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.support.TtsManager;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.R;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /** Sections and favourites loaded as the quiz tab loads them, then the quiz opened with the tab's intent. */
    private static ActivityController<QuizActivity> open(int sectionIndex) throws InterruptedException {
        // The favourites load runs in the sections callback, so favorites is non-null only after
        // both loads finish.
        App.instance.appConfig.loadSections(() -> App.instance.favoritesManager.loadFavorites(() -> { }));
        TestSupport.waitFor(() -> App.instance.favoritesManager.favorites != null);
        Intent intent = new Intent(App.instance, QuizActivity.class).putExtra("sectionIndex", sectionIndex);
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        // setup() gives no window focus, so it is delivered here as a shown screen would receive
        // it before any tap.
        controller.windowFocusChanged(true);
        return controller;
    }

    private static FCQuestion question(QuizActivity quiz, int index) {
        return (FCQuestion) quiz.questions.get(index);
    }

    private static int correctAnswer(FCQuestion question) {
        // Each question has four answers, and the right one is the answer whose cardId equals the
        // asked card's.
        for (int i = 0; i < 4; i++) {
            if (question.answers.get(i).cardId == question.card.cardId) {
                return i;
            }
        }
        throw new AssertionError("the asked card is not among the answers");
    }

    private static View answerCard(QuizActivity quiz, int answer) {
        return new View[]{quiz.answerCard1, quiz.answerCard2, quiz.answerCard3, quiz.answerCard4}[answer];
    }

    private static TextView answerText(QuizActivity quiz, int answer) {
        return new TextView[]{quiz.answerText1, quiz.answerText2, quiz.answerText3, quiz.answerText4}[answer];
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void pickRight(QuizActivity quiz) {
        answerCard(quiz, correctAnswer(question(quiz, quiz.currentIndex))).performClick();
    }

    private static void pickWrong(QuizActivity quiz) {
        // (right + 1) % 4 is never the right index; for example a right answer at 3 gives 0.
        answerCard(quiz, (correctAnswer(question(quiz, quiz.currentIndex)) + 1) % 4).performClick();
    }

    @Test
    public void answersAreCountedTheRightOneShownAfterAMissAndTheCardSpokenAndKept() throws Exception {
        QuizActivity quiz = open(1).get();
        FCQuestion first = question(quiz, 0);
        // Without inverting, the question shows the card's front and the answers show backs.
        assertEquals(first.card.getFrontText(), text(quiz.questionText));
        for (int i = 0; i < 4; i++) {
            assertEquals(first.answers.get(i).getBackText(), text(answerText(quiz, i)));
        }

        pickRight(quiz);
        // A right answer moves straight on to the next question.
        assertEquals("1", text(quiz.correctCountText));
        assertEquals("0", text(quiz.wrongCountText));
        FCQuestion second = question(quiz, 1);
        assertEquals(second.card.getFrontText(), text(quiz.questionText));

        // Clearing the singleton makes getInstance build a new engine with the quiz as context,
        // after English has been made available.
        TtsManager.instance = null;
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        TextToSpeech engine = TtsManager.getInstance(quiz).tts;
        // The test calls the engine's init listener with SUCCESS itself, so speaking works when
        // the button is tapped.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        quiz.favoriteButton.performClick();
        assertTrue(App.instance.favoritesManager.isFavorite(second.card));
        // A favourite shows the filled heart drawable.
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(quiz.favoriteButton.getBackground()).getCreatedFromResId());

        pickWrong(quiz);
        assertEquals("1", text(quiz.wrongCountText));
        // The missed question stays up with only its right answer at full strength.
        assertEquals(second.card.getFrontText(), text(quiz.questionText));
        for (int i = 0; i < 4; i++) {
            // The delta is 0, so the alphas must be exactly 1 for the right answer and 0.1 for the
            // others.
            assertEquals(i == correctAnswer(second) ? 1f : 0.1f, answerText(quiz, i).getAlpha(), 0f);
        }
        // Speak, the heart and its icon act on the card on screen.
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(quiz.favoriteButton.getBackground()).getCreatedFromResId());
        quiz.speakButton.performClick();
        assertEquals(second.card.getFrontText(), shadowOf(engine).getLastSpokenText());
        quiz.favoriteButton.performClick();
        // The card on screen is taken off, and the next question's card was never added, so the
        // button acted on the revealed question.
        assertFalse(App.instance.favoritesManager.isFavorite(second.card));
        assertFalse(App.instance.favoritesManager.isFavorite(question(quiz, 2).card));

        // Any answer tap during the reveal moves on, and full alpha comes back.
        answerCard(quiz, 0).performClick();
        assertEquals(question(quiz, 2).card.getFrontText(), text(quiz.questionText));
        assertEquals(1f, quiz.answerText1.getAlpha(), 0f);
        quiz.speakButton.performClick();
        assertEquals(question(quiz, 2).card.getFrontText(), shadowOf(engine).getLastSpokenText());
    }

    @Test
    public void countsAreKeptPerSectionResetAndNotTakenForDismissals() throws Exception {
        // Section 2 is used so that its stored progress is separate from the other tests.
        ActivityController<QuizActivity> controller = open(2);
        QuizActivity quiz = controller.get();
        pickRight(quiz);
        pickWrong(quiz);
        // Dismissing the revealed answer is not an answer.
        answerCard(quiz, correctAnswer(question(quiz, 1))).performClick();
        // The tap that dismissed the reveal changed neither count, yet the quiz moved to the third
        // question.
        assertEquals(1, quiz.correctCount);
        assertEquals(1, quiz.wrongCount);
        assertEquals(2, quiz.currentIndex);
        // After destruction, the next open must restore index and counts from stored progress.
        controller.pause().stop().destroy();

        quiz = open(2).get();
        assertEquals(2, quiz.currentIndex);
        assertEquals("1", text(quiz.correctCountText));
        assertEquals("1", text(quiz.wrongCountText));
        assertEquals(question(quiz, 2).card.getFrontText(), text(quiz.questionText));
        // Another section keeps its own counts.
        assertEquals(0, open(3).get().correctCount);

        // Inverted, the question shows the other side and the answers the first.
        shadowOf(quiz).clickMenuItem(R.id.miInvert);
        // After inverting, the question shows the back and the answers show the front.
        assertEquals(question(quiz, 2).card.getBackText(), text(quiz.questionText));
        assertEquals(question(quiz, 2).answers.get(0).getFrontText(), text(quiz.answerText1));

        // A miss on the last question shows its right answer; the next tap ends the quiz.
        while (quiz.currentIndex < quiz.questions.size() - 1) {
            pickRight(quiz);
        }
        // A miss on the last question brings the wrong count to 2.
        pickWrong(quiz);
        assertEquals(View.VISIBLE, quiz.answerCard1.getVisibility());
        assertEquals(question(quiz, quiz.questions.size() - 1).card.getBackText(), text(quiz.questionText));
        answerCard(quiz, 0).performClick();
        // Only questions 1 and the last were missed; for example, with 8 questions 0 and 2 to 6
        // are right, which makes 6, that is 8 − 2.
        int right = quiz.questions.size() - 2;
        assertEquals(View.VISIBLE, quiz.finishedText.getVisibility());
        // At the end, the finished text replaces the answer cards.
        assertEquals(View.GONE, quiz.answerCard1.getVisibility());
        assertEquals(String.valueOf(right), text(quiz.correctCountText));
        assertEquals("2", text(quiz.wrongCountText));

        shadowOf(quiz).clickMenuItem(R.id.miReset);
        // Reset shows the question again, from the first question, still inverted.
        assertEquals(View.VISIBLE, quiz.questionText.getVisibility());
        assertEquals("0", text(quiz.correctCountText));
        assertEquals("0", text(quiz.wrongCountText));
        assertEquals(question(quiz, 0).card.getBackText(), text(quiz.questionText));
        // The stored correct count for this section is set to 0, not removed.
        assertEquals(0, App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).getInt("QuizCorrectCount3-" + quiz.section.sectionId, -1));
        // A new quiz on the same section starts at the first question again.
        assertEquals(0, open(2).get().currentIndex);
    }
}
