package app.support;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** SectionStore: the preferences file named by the language pair, and the inverted flag kept in it. */
@RunWith(RobolectricTestRunner.class)
public class SectionStoreTest {

    @Test
    public void invertedFlagIsKeptInThePairsPreferences() {
        assertEquals("FlashcardsAppen-de", AppUtils.getPreferencesName());
        assertEquals("English", App.instance.appConfig.firstTitleKey);
        assertEquals("German", App.instance.appConfig.secondTitleKey);
        assertFalse(new SectionStore().inverted);

        App.instance.appConfig.setInverted(true);
        assertTrue(App.instance.getSharedPreferences("FlashcardsAppen-de", 0).getBoolean("IsInverted", false));
        assertTrue(new SectionStore().inverted);
        App.instance.appConfig.setInverted(false);
        assertFalse(new SectionStore().inverted);
    }
}
