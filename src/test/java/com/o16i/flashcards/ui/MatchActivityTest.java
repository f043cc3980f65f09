/*
 * Robolectric tests that play the match game on MatchActivity through its own lists. open loads
 * sections and favourites first, then builds the activity with the same sectionIndex extra the tab
 * sends. The helpers read matchCards, cardViews and cardTexts by tile index. clearBoard taps every
 * unmatched tile and then its partner, which drives the activity on to its next board or its end
 * screen. checkBoard asserts the shape every dealt board must have and returns its card ids, so a
 * test can compare one board with the next.
 */
package com.o16i.flashcards.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.c_2;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCMatchCard;
import com.o16i.flashcards.models.FCMatchCardStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    /** Sections and favourites loaded as the match tab loads them, then the game opened with the tab's intent. */
    private static MatchActivity open(int sectionIndex) throws InterruptedException {
        // The favourites load is started inside the sections callback, so favorites turns non-null
        // only after both loads are done, and waitFor polls for exactly that.
        App.instance.appConfig.loadSections(() -> App.instance.favoritesManager.loadFavorites(() -> { }));
        TestSupport.waitFor(() -> App.instance.favoritesManager.favorites != null);
        return open(new Intent(App.instance, MatchActivity.class).putExtra("sectionIndex", sectionIndex));
    }

    private static MatchActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so tile views exist and
        // take clicks as soon as this returns.
        return Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
    }

    private static FCMatchCard tile(MatchActivity game, int index) {
        return (FCMatchCard) game.matchCards.get(index);
    }

    private static View tileView(MatchActivity game, int index) {
        return (View) game.cardViews.get(index);
    }

    /** The other face of the tile's card on this board. */
    private static int pairOf(MatchActivity game, int index) {
        // Linear scan for the other tile with the same cardId; on a board that passes checkBoard
        // there is exactly one, and if there is none the test fails with an AssertionError rather
        // than clicking a wrong tile.
        for (int i = 0; i < game.matchCards.size(); i++) {
            if (i != index && tile(game, i).card.cardId == tile(game, index).card.cardId) {
                return i;
            }
        }
        throw new AssertionError("tile " + index + " has no pair");
    }

    /** Matches every pair left on the board shown now. */
    private static void clearBoard(MatchActivity game) {
        // The list reference is kept so the loop can stop once the last pair is matched and the
        // activity puts a new list in matchCards; without this check it would go on clicking tiles
        // of the newly dealt board.
        Object board = game.matchCards;
        for (int i = 0; i < 12 && game.matchCards == board; i++) {
            // A partner matched earlier in the loop is already MATCHED by the time i reaches it,
            // so each pair is clicked once.
            if (tile(game, i).status != FCMatchCardStatus.MATCHED) {
                int pair = pairOf(game, i);
                // The first click selects the tile and the second, on its partner, matches the
                // pair.
                tileView(game, i).performClick();
                tileView(game, pair).performClick();
            }
        }
    }

    /** Each of six cards shows once by its front and once by its back, in the tile at its index. */
    private static Set<Integer> checkBoard(MatchActivity game) {
        assertEquals(12, game.matchCards.size());
        Map<Integer, Integer> faces = new HashMap<>();
        for (int i = 0; i < 12; i++) {
            FCMatchCard tile = tile(game, i);
            assertEquals(i, tile.index);
            assertEquals(View.VISIBLE, tileView(game, i).getVisibility());
            FCCard card = tile.card;
            assertEquals(tile.isFront ? card.getFrontText() : card.getBackText(), ((TextView) game.cardTexts.get(i)).getText().toString());
            // A front adds 1 and a back adds 2, so a card totals 3 only with exactly one front and
            // one back; two fronts give 2 and two backs give 4.
            faces.merge(card.cardId, tile.isFront ? 1 : 2, Integer::sum);
        }
        // Six distinct ids across twelve tiles, together with each total of 3, means six cards
        // shown on two tiles each.
        assertEquals(6, faces.size());
        for (int sum : faces.values()) {
            assertEquals(3, sum);
        }
        return faces.keySet();
    }

    @Test
    public void tilesMatchByCardBoardsFollowAndTheGameRestarts() throws Exception {
        MatchActivity game = open(1);
        checkBoard(game);
        int pair = pairOf(game, 0);
        tileView(game, 0).performClick();
        // One tap only selects; the tile stays visible until its partner is tapped.
        assertEquals(FCMatchCardStatus.SELECTED, tile(game, 0).status);
        tileView(game, pair).performClick();
        // Matched tiles turn INVISIBLE rather than GONE, so the remaining tiles keep their places
        // in the grid.
        assertEquals(View.INVISIBLE, tileView(game, 0).getVisibility());
        assertEquals(View.INVISIBLE, tileView(game, pair).getVisibility());

        clearBoard(game);
        checkBoard(game);
        clearBoard(game);
        // Eight cards make two boards; then the game offers to play again.
        assertEquals(View.GONE, game.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, game.emptyView.getVisibility());
        // Tapping the end screen restarts play, and a full board is dealt again.
        game.emptyView.performClick();
        assertEquals(View.VISIBLE, game.contentLayout.getVisibility());
        assertEquals(View.GONE, game.emptyView.getVisibility());
        checkBoard(game);
    }

    @Test
    public void boardsDealEveryCardOnceAndPadTheLastWithoutRepeats() throws Exception {
        // Three rounds check that every restart deals again in the same way, not only the first
        // game.
        MatchActivity game = open(3);
        for (int round = 0; round < 3; round++) {
            Set<Integer> first = checkBoard(game);
            // Six cards are on the board, so two of this section's cards are still waiting to be
            // dealt.
            assertEquals(2, game.pendingCards.size());
            Set<Integer> rest = new HashSet<>();
            for (Object card : game.pendingCards) {
                rest.add(((FCCard) card).cardId);
            }
            clearBoard(game);
            // The last two cards are padded with four of the first board's.
            Set<Integer> second = checkBoard(game);
            // The second board must hold both waiting cards, and its other four ids must come from
            // the first board; since checkBoard requires six distinct ids, nothing is repeated.
            assertTrue(second.containsAll(rest));
            second.removeAll(rest);
            assertTrue(first.containsAll(second));
            assertTrue(game.pendingCards.isEmpty());
            clearBoard(game);
            game.emptyView.performClick();
        }

        // A second tap on the selected tile lets it go; two faces of different cards both go back.
        tileView(game, 0).performClick();
        // Tapping the selected tile a second time puts it back to PENDING.
        tileView(game, 0).performClick();
        assertEquals(FCMatchCardStatus.PENDING, tile(game, 0).status);
        // Tile 1 is used unless it is tile 0's partner, in which case tile 2 is used, so the two
        // taps always show faces of different cards.
        int other = pairOf(game, 0) == 1 ? 2 : 1;
        tileView(game, 0).performClick();
        tileView(game, other).performClick();
        assertEquals(FCMatchCardStatus.PENDING, tile(game, 0).status);
        assertEquals(FCMatchCardStatus.PENDING, tile(game, other).status);
        // After a mismatch no tile stays selected and both stay on the board.
        assertNull(game.selectedCard);
        assertEquals(View.VISIBLE, tileView(game, other).getVisibility());
    }

    @Test
    public void favouritesOpenOnlyWithSixCards() throws Exception {
        // Turning IsFirstEntry off skips onboarding, and five ids are stored as favourites, one
        // short of a board.
        App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).edit()
                .putBoolean("IsFirstEntry", false).putString("Favorites", "1,2,3,9,10").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(App.instance, MainActivity.class)).setup().get();
        ((ViewGroup) main.findViewById(R.id.nav_view)).getChildAt(2).performClick();
        // The fragment read through c_2.b(main).b.f() is the match list just opened.
        MatchSectionsFragment tab = (MatchSectionsFragment) c_2.b(main).b.f().fragment;
        TestSupport.waitFor(() -> tab.binding != null && tab.binding.sectionList.getChildCount() > 0);
        // Row 0 of the match list is the favourites section.
        View favourites = tab.binding.sectionList.getChildAt(0).findViewById(R.id.card);

        favourites.performClick();
        // Advancing the main looper by a second lets any delayed start run before the test checks
        // that nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.empty_card_list), ShadowToast.getTextOfLatestToast());

        // A sixth favourite is added, which is enough for the section to open.
        App.instance.favoritesManager.addFavorite(App.instance.appConfig.getSection(3).cards.get(0));
        favourites.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The favourites section opens the game with sectionIndex 0.
        assertEquals(0, intent.getIntExtra("sectionIndex", -1));
        MatchActivity game = open(intent);
        Set<Integer> favourite = new HashSet<>();
        for (Object card : App.instance.favoritesManager.favorites) {
            favourite.add(((FCCard) card).cardId);
        }
        // Six favourites fill exactly one board, so the board shows every favourite and nothing
        // else.
        assertEquals(favourite, checkBoard(game));
        clearBoard(game);
        // With only one board's worth of cards, clearing it goes straight to the end screen.
        assertEquals(View.VISIBLE, game.emptyView.getVisibility());
    }
}
