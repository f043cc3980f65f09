/*
 * Static helpers for the flashcard screens. They pick a card background from the last digit of a
 * number, turn section numbers into Roman numerals, build the preferences file name from the
 * running App's config, and map two-letter language codes to a Locale or an English language name.
 * Each lookup is a plain if-else or switch chain, and codes that match nothing fall to a default
 * value.
 */
package com.o16i.flashcards;

import app.content.ColorResolver;

import android.graphics.drawable.Drawable;

import com.o16i.flashcards.ui.FlashCardsActivity;

import java.util.Locale;

public class AppUtils {


    public static final int RECYCLER_AD_FREQUENCY = 3;
    public static final int RECYCLER_AD_LIMIT = 3;
    public static final int FREEMIUM_CONTENT_LIMIT = 60;


    /**
     * The last decimal digit picks a drawable from num_0 to num_9, so 23 gives 3 and num_3. Java's
     * remainder keeps the sign of n, so -7 gives -7, which falls to the final else and returns
     * num_0.
     */
    public static Drawable getCardBackground(int n, FlashCardsActivity activity) {
        Drawable answer;

        int mod = n % 10;
        if (mod == 0) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_0);
        }
        else if (mod == 1) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_1);
        }
        else if (mod == 2) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_2);
        }
        else if (mod == 3) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_3);
        }
        else if (mod == 4) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_4);
        }
        else if (mod == 5) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_5);
        }
        else if (mod == 6) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_6);
        }
        else if (mod == 7) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_7);
        }
        else if (mod == 8) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_8);
        }
        else if (mod == 9) {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_9);
        }
        else {
            answer = ColorResolver.getDrawable(activity, R.drawable.num_0);
        }

        return answer;
    }

    /**
     * Covers 1 to 16 only. Zero, negative numbers and values above 16 return the empty string that
     * answer starts with.
     */
    public static String formatSectionNumber(int n) {
        String answer = "";

        switch (n) {
            case 1: {
                answer = "I";
                break;
            }
            case 2: {
                answer = "II";
                break;
            }
            case 3: {
                answer = "III";
                break;
            }
            case 4: {
                answer = "IV";
                break;
            }
            case 5: {
                answer = "V";
                break;
            }
            case 6: {
                answer = "VI";
                break;
            }
            case 7: {
                answer = "VII"; break;
            }
            case 8: {
                answer = "VIII"; break;
            }
            case 9: {
                answer = "IX"; break;
            }
            case 10: {
                answer = "X"; break;
            }
            case 11: {
                answer = "XI"; break;
            }
            case 12: {
                answer = "XII";
                break;
            }
            case 13: {
                answer = "XIII";
                break;
            }
            case 14: {
                answer = "XIV"; break;
            }
            case 15: {
                answer = "XV"; break;
            }
            case 16: {
                answer = "XVI";
                break;
            }

        }

        return answer;
    }

    /**
     * Needs App.instance and its appConfig to be set, so it cannot run before App.onCreate assigns
     * both. With appName Deck and appSuffix en, the result is FlashcardsAppDeck-en.
     */
    public static String getPreferencesName() {

        return "FlashcardsApp" + App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix;

    }

    /**
     * Codes are matched case-insensitively, and a null code throws a NullPointerException at the
     * first equalsIgnoreCase call. forLanguageTag lowercases the language, so TR gives the tr
     * locale. iw returns null, so callers must handle null, and any code not listed returns
     * English.
     */
    public static Locale toLocale(String iso639) {
        if (iso639.equalsIgnoreCase("en")) {
            return Locale.ENGLISH;
        } else if (iso639.equalsIgnoreCase("tr")) {
            return Locale.forLanguageTag("TR");
        } else if (iso639.equalsIgnoreCase("de")) {
            return Locale.GERMAN;
        } else if (iso639.equalsIgnoreCase("es")) {
            return Locale.forLanguageTag("ES");
        } else if (iso639.equalsIgnoreCase("fr")) {
            return Locale.FRENCH;
        } else if (iso639.equalsIgnoreCase("it")) {
            return Locale.ITALIAN;
        } else if (iso639.equalsIgnoreCase("nl")) {
            return Locale.forLanguageTag("NL");
        } else if (iso639.equalsIgnoreCase("pt")) {
            return Locale.forLanguageTag("PT");
        } else if (iso639.equalsIgnoreCase("ru")) {
            return Locale.forLanguageTag("RU");
        } else if (iso639.equalsIgnoreCase("ar")) {
            return Locale.forLanguageTag("ar");
        } else if (iso639.equalsIgnoreCase("ja")) {
            return Locale.JAPANESE;
        } else if (iso639.equalsIgnoreCase("zh")) {
            return Locale.CHINESE;
        }
        else if (iso639.equalsIgnoreCase("iw")) {
            // Hebrew
            return null;
        }

        return Locale.ENGLISH;
    }

    /**
     * Uses the same code list as toLocale, but iw gives Hebrew here where toLocale gives null, and
     * codes not listed give an empty string instead of English.
     */
    public static String getLanguageName(String iso639) {
        if (iso639.equalsIgnoreCase("en")) {
            return "English";
        } else if (iso639.equalsIgnoreCase("tr")) {
            return "Turkish";
        } else if (iso639.equalsIgnoreCase("de")) {
            return "German";
        } else if (iso639.equalsIgnoreCase("es")) {
            return "Spanish";
        } else if (iso639.equalsIgnoreCase("fr")) {
            return "French";
        } else if (iso639.equalsIgnoreCase("it")) {
            return "Italian";
        } else if (iso639.equalsIgnoreCase("nl")) {
            return "Dutch";
        } else if (iso639.equalsIgnoreCase("pt")) {
            return "Portuguese";
        } else if (iso639.equalsIgnoreCase("ru")) {
            return "Russian";
        } else if (iso639.equalsIgnoreCase("ar")) {
            return "Arabic";
        } else if (iso639.equalsIgnoreCase("ja")) {
            return "Japanese";
        } else if (iso639.equalsIgnoreCase("zh")) {
            return "Chinese";
        }
        else if (iso639.equalsIgnoreCase("iw")) {
            // Hebrew
            return "Hebrew";
        }

        return "";
    }
}
