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

    private static final String[] CODES = {"en", "tr", "de", "es", "fr", "it", "nl", "pt", "ru", "ar", "ja", "zh"};
    private static final String[] NAMES = {"English", "Turkish", "German", "Spanish", "French", "Italian", "Dutch", "Portuguese",
            "Russian", "Arabic", "Japanese", "Chinese"};

    @Test
    public void sectionNumbersAreRomanFromOneToSixteen() {
        String[] roman = {"", "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII", "XIII", "XIV", "XV", "XVI", ""};
        for (int n = 0; n < roman.length; n++) {
            assertEquals(roman[n], AppUtils.formatSectionNumber(n));
        }
        assertEquals("", AppUtils.formatSectionNumber(-1));
    }

    @Test
    public void languageCodesGiveLocalesAndNames() {
        for (int i = 0; i < CODES.length; i++) {
            assertEquals(CODES[i], AppUtils.toLocale(CODES[i].toUpperCase(Locale.ROOT)).getLanguage());
            assertEquals(NAMES[i], AppUtils.getLanguageName(CODES[i].toUpperCase(Locale.ROOT)));
        }
        // Hebrew has a name but no locale; unknown codes fall back to English for speech and to no name.
        assertNull(AppUtils.toLocale("iw"));
        assertEquals("Hebrew", AppUtils.getLanguageName("iw"));
        assertEquals(Locale.ENGLISH, AppUtils.toLocale("xx"));
        assertEquals("", AppUtils.getLanguageName("he"));
    }
}
