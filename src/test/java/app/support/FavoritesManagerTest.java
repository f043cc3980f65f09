/*
 * Checks the round trip of favorites between a FavoritesManager and the Favorites preference,
 * which holds card ids joined by commas. Sections are loaded first because stored ids are resolved
 * against their cards; loaded builds a fresh manager and loads it, as a new start would, so a
 * second manager reading what the first wrote proves the state survives.
 */
package app.support;

import android.content.SharedPreferences;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** FavoritesManager: cards added and removed are kept as ids in preferences and come back on the next start. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesManagerTest {

    private static FavoritesManager loaded() {
        FavoritesManager manager = new FavoritesManager();
        // loadFavorites takes a completion callback, left empty here; the test reads favorites
        // right after it returns.
        manager.loadFavorites(() -> { });
        return manager;
    }

    @Test
    public void addRemoveAndReloadRoundTrip() throws Exception {
        boolean[] ready = {false};
        // The one-element array lets the lambda set a flag that the waiting loop can read, since a
        // plain local would have to be effectively final.
        App.instance.appConfig.loadSections(() -> ready[0] = true);
        TestSupport.waitFor(() -> ready[0]);
        SharedPreferences prefs = App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0);
        FCCard hello = App.instance.appConfig.getSection(0).cards.get(0);
        FCCard travel = App.instance.appConfig.getSection(3).cards.get(7);

        FavoritesManager manager = loaded();
        assertTrue(manager.favorites.isEmpty());
        manager.addFavorite(hello);
        manager.addFavorite(travel);
        // A second add of the same card leaves "1,32": one entry per id, in the order first added.
        manager.addFavorite(hello);
        assertEquals("1,32", prefs.getString("Favorites", null));
        // The manager holds its own card object, yet isFavorite still matches the original, so
        // matching goes by id.
        assertNotSame(hello, manager.favorites.get(0));
        assertTrue(manager.isFavorite(travel));

        FavoritesManager next = loaded();
        assertEquals(2, next.favorites.size());
        assertTrue(next.isFavorite(hello));
        next.removeFavorite(hello);
        assertFalse(next.isFavorite(hello));
        // Removing hello leaves only travel's id 32.
        assertEquals("32", prefs.getString("Favorites", null));

        // An id no section holds is dropped on loading, and from storage at the next save.
        prefs.edit().putString("Favorites", "999,32").commit();
        FavoritesManager stale = loaded();
        // Only id 32 is loaded; 999 matches no card in any section.
        assertEquals(1, stale.favorites.size());
        stale.removeFavorite(hello);
        // hello is not a favorite here, yet the removal still saves, and the rewrite drops 999.
        assertEquals("32", prefs.getString("Favorites", null));
    }
}
