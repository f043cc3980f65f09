/*
 * Pins down SectionsAdapter's layout arithmetic by putting synthetic sections into
 * appConfig.sections and calling the adapter directly, without a RecyclerView. The constructor's
 * boolean is false in the free-user cases and true in the premium ones. For a free user, position
 * 0 holds the header and positions 3, 7 and 11 hold ads, so each section's position is shifted by
 * one for every ad before it; lockVisibility casts f's result to a SectionCardViewHolder, hands it
 * to e with a position and reads its lockOverlay visibility.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;

import com.o16i.flashcards.App;
import com.o16i.flashcards.models.FCSection;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** SectionsAdapter's rules: item count, ad positions, position-to-section mapping and the 60% lock. */
@RunWith(RobolectricTestRunner.class)
public class SectionsAdapterTest {

    /** The app's sections become count parsed sections with ids 101, 102, ... */
    private static ArrayList<FCSection> sections(int count) throws Exception {
        ArrayList<FCSection> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // Section i gets id 100 + i and typeSectionNumber i, with no cards, so 3 sections give
            // ids 101 to 103.
            list.add(new FCSection(new JSONObject("{\"id\":" + (100 + i) + ",\"name\":\"Travel\",\"type\":\"word\",\"typeSectionNumber\":" + i + ",\"cards\":[]}")));
        }
        // appConfig is shared app state; each test sets its own list before building adapters.
        App.instance.appConfig.sections = list;
        return list;
    }

    private static int lockVisibility(SectionsAdapter adapter, int position) {
        SectionCardViewHolder holder = (SectionCardViewHolder) adapter.f(new FrameLayout(App.instance), 0);
        adapter.e(holder, position);
        return holder.lockOverlay.getVisibility();
    }

    @Test
    public void itemCountAddsTheHeaderAndAtMostThreeAdsForFreeUsers() throws Exception {
        sections(10);
        // 10 sections plus the header plus 3 ads give 14 for a free user; without ads, 11.
        assertEquals(14, new SectionsAdapter(false).a());
        assertEquals(11, new SectionsAdapter(true).a());
        sections(1);
        // With 1 section the list has only 2 positions, so no ad slot is reached.
        assertEquals(2, new SectionsAdapter(false).a());
        App.instance.appConfig.sections = null;
        // With no sections list only the header remains.
        assertEquals(1, new SectionsAdapter(false).a());
    }

    @Test
    public void adsSitAtEveryFourthOfTheFirstTwelvePositionsOnly() throws Exception {
        sections(20);
        SectionsAdapter free = new SectionsAdapter(false);
        SectionsAdapter premium = new SectionsAdapter(true);
        for (int position = 0; position < 24; position++) {
            // Positions 15, 19 and 23 get no ad, which caps ads at three.
            int expected = position == 3 || position == 7 || position == 11 ? 1 : 0;
            assertEquals("position " + position, expected, free.c(position));
            assertEquals(0, premium.c(position));
        }
    }

    @Test
    public void positionsMapToSectionsSkippingAdsAndTheHeader() throws Exception {
        ArrayList<FCSection> list = sections(10);
        SectionsAdapter free = new SectionsAdapter(false);
        // Position 2 lies before the first ad, so it maps straight to section 2; position 5 loses
        // one for the ad at 3 and gives 4; position 13 loses three and gives 10.
        assertEquals(2, free.toSectionIndex(2));
        assertEquals(4, free.toSectionIndex(5));
        assertEquals(10, free.toSectionIndex(13));
        // For a free user position 0 is the favorites header.
        assertTrue(free.getSection(0).isFavoritesSection);
        assertSame(list.get(0), free.getSection(1));
        SectionsAdapter premium = new SectionsAdapter(true);
        assertEquals(5, premium.toSectionIndex(5));
        assertSame(list.get(9), premium.getSection(10));
        // Index 11, one past premium's 11 items, yields headerSection.
        assertSame(premium.headerSection, premium.getSection(11));
    }

    @Test
    public void sectionsPastSixtyPercentAreLockedForFreeUsersOnly() throws Exception {
        sections(10);
        SectionsAdapter free = new SectionsAdapter(false);
        // Positions 8 and 9 hold sections 6 and 7; six of ten are free.
        assertEquals(View.GONE, lockVisibility(free, 8));
        assertEquals(View.VISIBLE, lockVisibility(free, 9));
        // A premium user sees no lock at the same position.
        assertEquals(View.GONE, lockVisibility(new SectionsAdapter(true), 9));
        // With no sections list only the header is bound, unlocked.
        App.instance.appConfig.sections = null;
        App.instance.favoritesManager.favorites = new ArrayList();
        assertEquals(View.GONE, lockVisibility(new SectionsAdapter(false), 0));
    }
}
