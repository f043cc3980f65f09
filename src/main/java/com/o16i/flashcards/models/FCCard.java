/*
 * Models one flashcard parsed from a JSON object that holds a word and two example sentences for
 * each of thirteen language codes, plus a prefix "extra" for every code but "en". The getters
 * choose a language from the shared app config: appName feeds the front getters, appSuffix the
 * back getters, and the inverted flag swaps the two sides. The showAnswer field picks the side for
 * getText, the example getters and getLocale, while the quiz getters ignore it. Each getter reads
 * App.instance.appConfig at call time, so results follow any change to that config.
 */
package com.o16i.flashcards.models;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;


public class FCCard implements Cloneable {
    public int cardId;
    public String type;
    public Map<String, String> texts;
    public Map<String, String> extras;
    public Map<String, String> examples1;
    public Map<String, String> examples2;
    /**
     * False shows the question side and true the answer side; the constructor starts it at false.
     */
    public boolean showAnswer;
    /**
     * Set to 0 here; FCSection then overwrites it with the card's position in the section's JSON
     * array.
     */
    public int index;

    /**
     * Object.clone copies fields shallowly, so a clone shares the texts, extras and example maps
     * with the original while cardId, index and showAnswer are its own copies.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Every key is read with getString, which throws JSONException when a key is missing, and the
     * catch only prints the trace. Parsing therefore stops at the first missing key. For example,
     * a missing "ja_example1" leaves examples1 filled up to "ru" and leaves examples2 and extras
     * null.
     */
    public FCCard(JSONObject json) {
        try {
            this.cardId = json.getInt("id");
            this.type = json.getString("type");
            this.index = 0;
            this.showAnswer = false;

            // Texts
            this.texts = new HashMap<>();
            this.texts.put("en", json.getString("en"));
            this.texts.put("tr", json.getString("tr"));
            this.texts.put("de", json.getString("de"));
            this.texts.put("fr", json.getString("fr"));
            this.texts.put("es", json.getString("es"));
            this.texts.put("it", json.getString("it"));
            this.texts.put("nl", json.getString("nl"));
            this.texts.put("pt", json.getString("pt"));
            this.texts.put("ar", json.getString("ar"));
            this.texts.put("ru", json.getString("ru"));
            this.texts.put("ja", json.getString("ja"));
            this.texts.put("zh", json.getString("zh"));
            this.texts.put("iw", json.getString("iw"));

            // Examples
            this.examples1 = new HashMap<>();
            this.examples1.put("en", json.getString("en_example1"));
            this.examples1.put("tr", json.getString("tr_example1"));
            this.examples1.put("de", json.getString("de_example1"));
            this.examples1.put("fr", json.getString("fr_example1"));
            this.examples1.put("es", json.getString("es_example1"));
            this.examples1.put("it", json.getString("it_example1"));
            this.examples1.put("nl", json.getString("nl_example1"));
            this.examples1.put("pt", json.getString("pt_example1"));
            this.examples1.put("ar", json.getString("ar_example1"));
            this.examples1.put("ru", json.getString("ru_example1"));
            this.examples1.put("ja", json.getString("ja_example1"));
            this.examples1.put("zh", json.getString("zh_example1"));
            this.examples1.put("iw", json.getString("iw_example1"));

            this.examples2 = new HashMap<>();
            this.examples2.put("en", json.getString("en_example2"));
            this.examples2.put("tr", json.getString("tr_example2"));
            this.examples2.put("de", json.getString("de_example2"));
            this.examples2.put("fr", json.getString("fr_example2"));
            this.examples2.put("es", json.getString("es_example2"));
            this.examples2.put("it", json.getString("it_example2"));
            this.examples2.put("nl", json.getString("nl_example2"));
            this.examples2.put("pt", json.getString("pt_example2"));
            this.examples2.put("ar", json.getString("ar_example2"));
            this.examples2.put("ru", json.getString("ru_example2"));
            this.examples2.put("ja", json.getString("ja_example2"));
            this.examples2.put("zh", json.getString("zh_example2"));
            this.examples2.put("iw", json.getString("iw_example2"));

            // Extras
            this.extras = new HashMap<>();
            // No "en_extra" key is read, so English text never gets a prefix.
            this.extras.put("en", "");
            this.extras.put("tr", json.getString("tr_extra"));
            this.extras.put("de", json.getString("de_extra"));
            this.extras.put("fr", json.getString("fr_extra"));
            this.extras.put("es", json.getString("es_extra"));
            this.extras.put("it", json.getString("it_extra"));
            this.extras.put("nl", json.getString("nl_extra"));
            this.extras.put("pt", json.getString("pt_extra"));
            this.extras.put("ar", json.getString("ar_extra"));
            this.extras.put("ru", json.getString("ru_extra"));
            this.extras.put("ja", json.getString("ja_extra"));
            this.extras.put("zh", json.getString("zh_extra"));
            this.extras.put("iw", json.getString("iw_extra"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The appName code must be one of the thirteen keys put in by the constructor, because for any
     * other key the map lookup returns null rather than a string.
     */
    public String getFrontText() {
        String extra = this.extras.get(App.instance.appConfig.appName);
        String text  = this.texts.get (App.instance.appConfig.appName);
        // An empty extra returns the plain text; otherwise the extra and the text are combined
        // with " " between them.
        if (extra.isEmpty()) {
            return text;
        } else {
            return extra + " " + text;
        }
    }

    public String getFrontExample1() {
        return this.examples1.get(App.instance.appConfig.appName);
    }

    public String getFrontExample2() {
        return this.examples2.get(App.instance.appConfig.appName);
    }

    /**
     * Mirrors getFrontText but keys by appSuffix, so the same rule about the "en" extra and
     * unknown codes holds.
     */
    public String getBackText() {
        String extra = this.extras.get(App.instance.appConfig.appSuffix);
        String text  = this.texts.get (App.instance.appConfig.appSuffix);
        if (extra.isEmpty()) {
            return text;
        } else {
            return extra + " " + text;
        }
    }

    public String getBackExample1() {
        return this.examples1.get(App.instance.appConfig.appSuffix);
    }

    public String getBackExample2() {
        return this.examples2.get(App.instance.appConfig.appSuffix);
    }

    /**
     * Mapping: showAnswer false picks front, or back when inverted. showAnswer true picks back, or
     * front when inverted. The answer side is therefore always the side opposite the question.
     */
    public String getText() {
        if (this.showAnswer) {
            if (App.instance.appConfig.inverted) {
                return this.getFrontText();
            } else {
                return this.getBackText();
            }
        } else {
            if (App.instance.appConfig.inverted) {
                return this.getBackText();
            } else {
                return this.getFrontText();
            }
        }
    }

    /**
     * Uses the same side mapping as getText, so the example matches the text being shown.
     */
    public String getExample1() {
        if (this.showAnswer) {
            if (App.instance.appConfig.inverted) {
                return this.getFrontExample1();
            } else {
                return this.getBackExample1();
            }
        } else {
            if (App.instance.appConfig.inverted) {
                return this.getBackExample1();
            } else {
                return this.getFrontExample1();
            }
        }
    }

    public String getExample2() {
        if (this.showAnswer) {
            if (App.instance.appConfig.inverted) {
                return this.getFrontExample2();
            } else {
                return this.getBackExample2();
            }
        } else {
            if (App.instance.appConfig.inverted) {
                return this.getBackExample2();
            } else {
                return this.getFrontExample2();
            }
        }
    }

    /**
     * Equals getText with showAnswer false, whatever the field holds, so a quiz can show its
     * question without changing card state.
     */
    public String getQuizQuestionText() {
        if (App.instance.appConfig.inverted) {
            return this.getBackText();
        } else {
            return this.getFrontText();
        }
    }

    /**
     * Equals getText with showAnswer true, so it always returns the side opposite
     * getQuizQuestionText.
     */
    public String getQuizQuestionAnswer() {
        if (App.instance.appConfig.inverted) {
            return this.getFrontText();
        } else {
            return this.getBackText();
        }
    }

    /**
     * Passes the language code of the side getText would show under the same flags to
     * AppUtils.toLocale.
     */
    public Locale getLocale() {
        if (this.showAnswer) {
            if (App.instance.appConfig.inverted) {
                return AppUtils.toLocale(App.instance.appConfig.appName);
            } else {
                return AppUtils.toLocale(App.instance.appConfig.appSuffix);
            }
        } else {
            if (App.instance.appConfig.inverted) {
                return AppUtils.toLocale(App.instance.appConfig.appSuffix);
            } else {
                return AppUtils.toLocale(App.instance.appConfig.appName);
            }
        }
    }
}
