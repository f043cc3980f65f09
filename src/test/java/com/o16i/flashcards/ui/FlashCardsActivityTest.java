/*
 * Drives the flash card screen through its intent the way the sections tab does: it loads sections
 * and favourites, opens the screen for a section, then taps, clicks menu items and advances the
 * main looper's clock to check flipping, stepping, the end of a section, favourites, auto-play,
 * inverting, stored positions and the tap tutorial. Screens are reopened on the same section to
 * show that position, inverted mode and tutorial count outlive them. The intent's sectionIndex is
 * one above the list index these checks read, so sectionIndex 1 shows sections.get(0).
 */
package com.o16i.flashcards.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.R;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsActivityTest {

    /** Sections and favourites loaded as the sections tab loads them, then the screen opened with the tab's intent. */
    private static ActivityController<FlashCardsActivity> open(int sectionIndex) throws InterruptedException {
        // Favourites load inside the sections callback, so once they are non-null the sections are
        // loaded too.
        App.instance.appConfig.loadSections(() -> App.instance.favoritesManager.loadFavorites(() -> { }));
        TestSupport.waitFor(() -> App.instance.favoritesManager.favorites != null);
        Intent intent = new Intent(App.instance, FlashCardsActivity.class).putExtra("sectionIndex", sectionIndex);
        ActivityController<FlashCardsActivity> controller = Robolectric.buildActivity(FlashCardsActivity.class, intent).setup();
        // Focus is handed over as a real start would, and idle(0) runs the work already due
        // without moving the clock.
        controller.windowFocusChanged(true);
        idle(0);
        return controller;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static FCCard card(int section, int index) {
        return ((FCSection) App.instance.appConfig.sections.get(section)).cards.get(index);
    }

    private static String shown(FlashCardsActivity activity) {
        return activity.mainCardText.getText().toString();
    }

    private static void tap(View view) {
        // A down at 0 ms and an up at 10 ms on the same point (5, 5) form a short press delivered
        // as touch events, not through performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void cardsFlipStepToTheEndRestartAndToggleFavourite() throws Exception {
        FlashCardsActivity activity = open(1).get();
        assertEquals(card(0, 0).getFrontText(), shown(activity));
        assertEquals(card(0, 0).getFrontExample1(), activity.example1Text.getText().toString());
        assertEquals(View.VISIBLE, activity.nextCardLayout.getVisibility());
        assertEquals(card(0, 1).getFrontText(), activity.nextCardText.getText().toString());
        assertEquals(View.INVISIBLE, activity.previousButton.getVisibility());

        tap(activity.currentCardLayout);
        // The flip is given 500 ms of the looper's clock before the back side is read.
        idle(500);
        assertEquals(card(0, 0).getBackText(), shown(activity));
        assertEquals(card(0, 0).getBackExample2(), activity.example2Text.getText().toString());

        activity.nextButton.performClick();
        assertEquals(card(0, 1).getFrontText(), shown(activity));
        assertEquals(View.VISIBLE, activity.previousButton.getVisibility());
        activity.previousButton.performClick();
        // Stepping back returns to the first card, still turned to its back.
        assertEquals(card(0, 0).getBackText(), shown(activity));

        int count = activity.section.cards.size();
        // From index 0, count presses of next walk past the last card, and the end text stays
        // hidden until the final press.
        for (int i = 0; i < count; i++) {
            assertEquals(View.INVISIBLE, activity.sectionEndText.getVisibility());
            activity.nextButton.performClick();
        }
        assertEquals(View.VISIBLE, activity.sectionEndText.getVisibility());
        assertEquals(View.INVISIBLE, activity.currentCardLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.nextButton.getVisibility());
        activity.sectionEndText.performClick();
        // Tapping the end text restarts the section at its first card.
        assertEquals(0, activity.currentIndex);
        assertEquals(View.VISIBLE, activity.currentCardLayout.getVisibility());

        activity.favoriteButton.performClick();
        assertTrue(App.instance.favoritesManager.isFavorite(card(0, 0)));
        assertEquals(R.drawable.favorited, shadowOf(activity.favoriteIcon.getBackground()).getCreatedFromResId());
        // With one favourite, the stored Favorites string is just that card's id, e.g. "7" for
        // card 7.
        assertEquals(String.valueOf(card(0, 0).cardId), App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).getString("Favorites", ""));
        activity.favoriteButton.performClick();
        assertFalse(App.instance.favoritesManager.isFavorite(card(0, 0)));
        assertEquals(R.drawable.unfavorited, shadowOf(activity.favoriteIcon.getBackground()).getCreatedFromResId());
    }

    @Test
    public void autoPlayAdvancesAtTheChosenSpeedUntilStopped() throws Exception {
        FlashCardsActivity activity = open(2).get();
        // Each row picks a speed of 3, 2 or 1 seconds per step, matched by position in seconds.
        int[] rows = {R.id.speed_3s, R.id.speed_2s, R.id.speed_1s};
        int[] seconds = {3, 2, 1};
        for (int i = 0; i < rows.length; i++) {
            activity.toolbarLayout.performClick();
            assertTrue(activity.bottomSheet.isShowing());
            activity.bottomSheet.findViewById(rows[i]).performClick();
            assertFalse(activity.bottomSheet.isShowing());
            assertTrue(activity.autoPlaying);
            assertEquals(View.INVISIBLE, activity.nextButton.getVisibility());
            // A step flips after the delay, then moves on after the delay plus 400 ms.
            idle(seconds[i] * 2000L + 300);
            // At 3 s the card flips at 3000 ms and moves on at 3000 + 3000 + 400 = 6400 ms, so it
            // is still on card i at 6300 ms and on card i + 1 at 6500 ms.
            assertEquals(i, activity.currentIndex);
            idle(200);
            assertEquals(i + 1, activity.currentIndex);
            assertEquals(card(1, i + 1).getFrontText(), shown(activity));

            activity.toolbarLayout.performClick();
            assertFalse(activity.autoPlaying);
            assertEquals(activity.getString(R.string.auto_play_stopped), activity.statusText.getText().toString());
            // Ten more seconds pass with no step, showing nothing advances after the stop.
            idle(10000);
            assertEquals(i + 1, activity.currentIndex);
            assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        }
        // Auto-play's steps are remembered like manual ones.
        assertEquals(rows.length, open(2).get().currentIndex);
    }

    @Test
    public void invertResetPositionAndTutorialAreRemembered() throws Exception {
        ActivityController<FlashCardsActivity> controller = open(1);
        FlashCardsActivity activity = controller.get();
        // Inverting puts the back text on the face of the current card.
        shadowOf(activity).clickMenuItem(R.id.action_invert);
        assertTrue(App.instance.appConfig.inverted);
        assertEquals(card(0, 0).getBackText(), shown(activity));

        activity.nextButton.performClick();
        activity.nextButton.performClick();
        // The screen is destroyed before reopening, showing that the position survives it, along
        // with the inverted flag.
        controller.pause().stop().destroy();
        activity = open(1).get();
        assertEquals(2, activity.currentIndex);
        assertEquals(card(0, 2).getBackText(), shown(activity));
        // Another section keeps its own position.
        assertEquals(0, open(3).get().currentIndex);

        // The reset acts on the screen reopened on sectionIndex 1 and clears the stored position
        // as well.
        shadowOf(activity).clickMenuItem(R.id.action_reset);
        assertEquals(0, activity.currentIndex);
        assertEquals(card(0, 0).getBackText(), shown(activity));
        assertEquals(0, open(1).get().currentIndex);

        // The tap tutorial shows until it has been dismissed three times; a dismissal flips the card.
        for (int seen = 0; seen < 3; seen++) {
            activity = open(1).get();
            assertEquals(View.VISIBLE, activity.tapTutorialLayout.getVisibility());
            activity.tapTutorialLayout.performClick();
            assertEquals(View.GONE, activity.tapTutorialLayout.getVisibility());
            idle(800);
            // Inverted is still on, so the card starts on its back text and the flip from the
            // dismissal shows the front.
            assertEquals(card(0, 0).getFrontText(), shown(activity));
        }
        assertEquals(View.GONE, open(1).get().tapTutorialLayout.getVisibility());
    }

    @Test
    public void aSectionIndexWithNoSectionClosesEachSectionScreen() throws Exception {
        App.instance.appConfig.loadSections(() -> { });
        TestSupport.waitFor(() -> App.instance.appConfig.sections.size() == 4);
        for (Class<? extends Activity> screen : List.of(FlashCardsActivity.class, QuizActivity.class, MatchActivity.class)) {
            // Four sections are loaded, so sectionIndex 5 points past the last one and each screen
            // finishes during create.
            Intent intent = new Intent(App.instance, screen).putExtra("sectionIndex", 5);
            assertTrue(screen.getSimpleName(), Robolectric.buildActivity(screen, intent).create().get().isFinishing());
        }
    }
}
