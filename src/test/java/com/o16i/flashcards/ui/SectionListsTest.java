/*
 * Robolectric tests of the flash-card, quiz and match section lists on the main screen, and of
 * favourites across screens. openMain starts as a returning user through the launcher activity.
 * tab opens a bottom-bar item, and currentList waits until that tab's fragment has an adapter. tap
 * and finger click or drag on the list, then advance the main looper so delayed work runs. The
 * first test walks every tab: rows, ad, locks, paywall and opening a section. The second adds a
 * favourite from a card screen and checks it in each tab.
 */
package com.o16i.flashcards.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.ui.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import databinding.SectionsBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three section lists, and favourites kept from the card screens. */
@RunWith(RobolectricTestRunner.class)
public class SectionListsTest {

    /**
     * Kept so the second test can pause and resume the main screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** A returning user's start, from the launcher's intent on to the main screen. */
    private void openMain() {
        App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).edit().putBoolean("IsFirstEntry", false).commit();
        Intent launch = App.instance.getPackageManager().getLaunchIntentForPackage(App.instance.getPackageName());
        Activity launcher = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        // The main screen gets the same intent that the launcher activity started.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        main = controller.get();
    }

    /** Shows the tab and returns its list once the sections and favourites are in. */
    private RecyclerView tab(int index) throws InterruptedException {
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(index).performClick();
        return currentList();
    }

    private RecyclerView currentList() throws InterruptedException {
        // The fragment read through c_2.b(main).b.f() is whichever section list is showing now.
        Object fragment = c_2.b(main).b.f().fragment;
        // The binding and adapter come after the sections load, so the test polls until both
        // exist.
        TestSupport.waitFor(() -> binding(fragment) != null && binding(fragment).sectionList.getAdapter() != null);
        return binding(fragment).sectionList;
    }

    /**
     * The three list fragments share SectionsBinding; any fragment that is neither of the first
     * two is cast to MatchSectionsFragment.
     */
    private static SectionsBinding binding(Object fragment) {
        if (fragment instanceof SectionsFragment) {
            return ((SectionsFragment) fragment).binding;
        }
        if (fragment instanceof TestSectionsFragment) {
            return ((TestSectionsFragment) fragment).binding;
        }
        return ((MatchSectionsFragment) fragment).binding;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Taps the card at this position; a free user's interstitial runs for its second first. */
    private Intent tap(RecyclerView list, int position) {
        // The click goes to the row's inner card view, which holds the click handler.
        list.getChildAt(position).findViewById(R.id.card).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns null when nothing started, such as an empty favourites section or a locked row.
        return shadowOf(main).getNextStartedActivity();
    }

    /** A finger in the main window at x: down at the first y, moving through the others, up at the last. */
    private void finger(float x, float... ys) {
        View window = main.getWindow().getDecorView();
        // All events share one down time and are 10 ms apart; the first is DOWN, the last UP, and
        // the ones between MOVE.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 10L * i, action, x, ys[i], 0);
            // With two equal points the gesture is a tap at that spot; with more points it is a
            // drag.
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // Advancing a second lets the scroll settle before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eachTabListsNumberedSectionsWithAdsAndLocksAndOpensThem() throws Exception {
        openMain();
        Class<?>[] screens = {FlashCardsActivity.class, QuizActivity.class, MatchActivity.class};
        for (int tab = 0; tab < 3; tab++) {
            RecyclerView list = tab(tab);
            if (tab != 1) {
                // The flash-card and match lists show a loading dialog until the list is built.
                Dialog loading = tab == 0 ? ((SectionsFragment) c_2.b(main).b.f().fragment).sectionsDialog : App.instance.dialog;
                assertTrue(ShadowDialog.getShownDialogs().contains(loading));
                // Each dialog was shown during loading and is closed once the list is built.
                assertFalse(loading.isShowing());
            }
            // The four sections of datav3.json: header, two sections, an ad, two more.
            assertEquals(4, App.instance.appConfig.sections.size());
            // Four sections plus the favourites row and one ad row make six rows.
            assertEquals(6, list.getChildCount());
            assertEquals("Favorites", text(list, 0, R.id.tvTitle));
            // No favourites have been saved yet.
            assertEquals("0 cards", text(list, 0, R.id.tvCount));
            // Section numbers count sections only, so Greetings at row 1 is number 1.
            assertEquals("1", text(list, 1, R.id.tv_sectionnumber));
            assertEquals("Greetings", text(list, 1, R.id.tvTitle));
            assertEquals("8 cards", text(list, 1, R.id.tvCount));
            assertEquals("Travel", text(list, 5, R.id.tvTitle));
            // Row 3 is the ad, held as the first child of rl_view.
            assertTrue(((ViewGroup) list.getChildAt(3).findViewById(R.id.rl_view)).getChildAt(0) instanceof AdView);
            // 60% of four sections: the third and fourth are locked for a free user.
            assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.lock_overlay).getVisibility());
            assertEquals(View.VISIBLE, list.getChildAt(4).findViewById(R.id.lock_overlay).getVisibility());

            // Two drags up bring the last section fully on screen, and a tap there opens the paywall.
            int[] at = new int[2];
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f;
            // Points are kept 10 px inside the list so every touch lands on it.
            float top = at[1] + 10;
            float bottom = at[1] + list.getHeight() - 10;
            // Each drag runs from near the bottom to near the top; the top point is repeated, so
            // the last move and the up land in the same place.
            finger(x, bottom, bottom - 20, (top + bottom) / 2, top, top);
            finger(x, bottom, bottom - 20, (top + bottom) / 2, top, top);
            View last = list.getChildAt(5);
            // The last row lies wholly within the visible part of the list, so a tap on it reaches
            // the row.
            assertTrue(last.getTop() >= list.getScrollY() && last.getBottom() <= list.getScrollY() + list.getHeight());
            last.findViewById(R.id.card).getLocationInWindow(at);
            // A tap 20 px below the top of the locked card.
            finger(x, at[1] + 20, at[1] + 20);
            assertNull(shadowOf(main).getNextStartedActivity());
            // A locked row starts no activity; the id read through c_2 becomes newPremiumFragment
            // instead.
            assertEquals(R.id.newPremiumFragment, c_2.b(main).b.f().b.e);
            main.onBackPressed();
            // The list is fetched again after going back, since the fragment's views may have been
            // rebuilt.
            list = currentList();

            Intent open = tap(list, 1);
            assertEquals(screens[tab].getName(), open.getComponent().getClassName());
            // Row 1 opens the tab's screen with sectionIndex 1, while the favourites row uses 0.
            assertEquals(1, open.getIntExtra("sectionIndex", -1));
        }
        // The interstitial's preloader is gone.
        assertFalse(App.instance.dialog.isShowing());
    }

    @Test
    public void favouritesFromTheCardScreensShowAsEachTabsFirstSection() throws Exception {
        openMain();
        // Without a tab click, the list shown is the flash-card list.
        RecyclerView list = currentList();
        // No favourites yet: the favourites section doesn't open.
        assertNull(tap(list, 0));
        assertEquals(main.getString(R.string.empty_card_list), ShadowToast.getTextOfLatestToast());

        // The stored Favorites string then holds just the id of getSection(0)'s first card, the
        // one on screen.
        FlashCardsActivity cards = Robolectric.buildActivity(FlashCardsActivity.class, tap(list, 1)).setup().get();
        FCCard first = App.instance.appConfig.getSection(0).cards.get(0);
        cards.favoriteButton.performClick();
        assertEquals(String.valueOf(first.cardId), App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).getString("Favorites", null));
        cards.finish();

        // Pausing and resuming the main screen makes the list recount favourites.
        controller.pause().resume();
        list = currentList();
        assertEquals("1 cards", text(list, 0, R.id.tvCount));
        Intent favourites = tap(list, 0);
        assertEquals(0, favourites.getIntExtra("sectionIndex", -1));
        FlashCardsActivity favouriteCards = Robolectric.buildActivity(FlashCardsActivity.class, favourites).setup().get();
        // The favourites section holds exactly the one saved card.
        assertEquals(1, favouriteCards.section.cards.size());
        assertEquals(first.cardId, favouriteCards.section.cards.get(0).cardId);

        // The match list counts it too.
        list = tab(2);
        assertEquals("1 cards", text(list, 0, R.id.tvCount));

        // The quiz shows it, and its favourite button takes the card off again.
        list = tab(1);
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, tap(list, 0)).setup().get();
        // One favourite makes a one-question quiz.
        assertEquals(1, quiz.questions.size());
        quiz.favoriteButton.performClick();
        assertTrue(App.instance.favoritesManager.favorites.isEmpty());
        // Taking off the last favourite leaves an empty list and stores an empty string rather
        // than removing the key.
        assertEquals("", App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).getString("Favorites", null));
    }
}
