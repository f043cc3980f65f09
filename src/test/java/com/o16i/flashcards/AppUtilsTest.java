package com.o16i.flashcards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** AppUtils' section numbers, card locales and language names. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void sectionNumbersOutsideOneToSixteenAreBlank() {
        assertEquals("I", AppUtils.formatSectionNumber(1));
        assertEquals("XVI", AppUtils.formatSectionNumber(16));
        assertEquals("", AppUtils.formatSectionNumber(17));
        assertEquals("", AppUtils.formatSectionNumber(0));
        assertEquals("", AppUtils.formatSectionNumber(-1));
    }

    @Test
    public void languageCodesIgnoreCaseAndUnknownOnesFallBack() {
        assertEquals(Locale.GERMAN, AppUtils.toLocale("DE"));
        assertEquals("German", AppUtils.getLanguageName("DE"));
        // Hebrew has a name but no locale; unknown codes fall back to English for speech and to no name.
        assertNull(AppUtils.toLocale("iw"));
        assertEquals("Hebrew", AppUtils.getLanguageName("iw"));
        assertEquals(Locale.ENGLISH, AppUtils.toLocale("xx"));
        assertEquals("", AppUtils.getLanguageName("he"));
    }
}
