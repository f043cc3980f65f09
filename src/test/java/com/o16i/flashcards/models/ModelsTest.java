/*
 * Builds cards and sections from JSON objects shaped like the app's data and checks how a card
 * picks its side, how a question gathers three decoys around its card, and how a section copies
 * and parses. The card-side test sets the shared inverted flag on the app config directly. The
 * question test loads the real sections first, because decoys are drawn from every loaded section,
 * and then swaps in a single hand-built section.
 */
package com.o16i.flashcards.models;

import com.o16i.flashcards.App;
import com.o16i.flashcards.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The card, question and section rules the card screens rest on; the app's pair is en (front) and de (back). */
@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Every language gets a text and two examples in each test card, so any side or locale lookup
     * finds a value.
     */
    private static final String[] LANGUAGES = {"en", "tr", "de", "fr", "es", "it", "nl", "pt", "ar", "ru", "ja", "zh", "iw"};

    /**
     * For id 7 this gives en7, de7 and so on, examples such as "de one", and an extra for each
     * non-English language that is "der" for German and empty otherwise; English gets no extra
     * key.
     */
    private static JSONObject cardJson(int id) throws Exception {
        JSONObject json = new JSONObject().put("id", id).put("type", "word");
        for (String language : LANGUAGES) {
            json.put(language, language + id).put(language + "_example1", language + " one").put(language + "_example2", language + " two");
            if (!language.equals("en")) {
                json.put(language + "_extra", language.equals("de") ? "der" : "");
            }
        }
        return json;
    }

    @Test
    public void cardShowsTheSideChosenByAnswerAndInverted() throws Exception {
        FCCard card = new FCCard(cardJson(7));
        assertEquals("en7", card.getFrontText());
        // An extra goes before the text.
        assertEquals("der de7", card.getBackText());
        for (boolean inverted : new boolean[]{false, true}) {
            App.instance.appConfig.inverted = inverted;
            assertEquals(inverted ? "der de7" : "en7", card.getQuizQuestionText());
            assertEquals(inverted ? "en7" : "der de7", card.getQuizQuestionAnswer());
            for (boolean answer : new boolean[]{false, true}) {
                card.showAnswer = answer;
                // The front shows when the answer flag equals the inverted flag: plain and
                // unturned, or inverted and turned, since the answer to an inverted question is
                // the front.
                boolean front = answer == inverted;
                String message = "inverted " + inverted + ", answer " + answer;
                assertEquals(message, front ? "en7" : "der de7", card.getText());
                assertEquals(message, front ? "en one" : "de one", card.getExample1());
                assertEquals(message, front ? "en two" : "de two", card.getExample2());
                assertEquals(message, front ? Locale.ENGLISH : Locale.GERMAN, card.getLocale());
            }
        }
    }

    @Test
    public void questionDecoysAreOtherCardsFromAllSections() throws Exception {
        // Loading runs on its own thread, so the test waits for the four sections before reading
        // them.
        App.instance.appConfig.loadSections(() -> { });
        TestSupport.waitFor(() -> App.instance.appConfig.sections.size() == 4);
        boolean otherSection = false;
        for (Object item : App.instance.appConfig.sections) {
            FCSection section = (FCSection) item;
            // Decoys are drawn at random, so each card is asked ten times, cycling through the
            // section by draw modulo the card count.
            for (int draw = 0; draw < 10 * section.cards.size(); draw++) {
                FCCard card = section.cards.get(draw % section.cards.size());
                FCQuestion question = new FCQuestion(card);
                assertEquals(4, question.answers.size());
                int asked = 0;
                for (FCCard answer : question.answers) {
                    if (answer == card) {
                        asked++;
                    } else {
                        assertNotEquals(card.cardId, answer.cardId);
                        // Becomes true once any decoy is missing from the asked card's section,
                        // showing that decoys also come from other sections.
                        otherSection |= !section.cards.contains(answer);
                    }
                }
                assertEquals(1, asked);
            }
        }
        assertTrue(otherSection);

        // With four cards in all, every question offers each of them once.
        App.instance.appConfig.sections = new ArrayList<>(List.of(new FCSection(new JSONObject().put("id", 5).put("name", "Travel")
                .put("cards", new JSONArray().put(cardJson(1)).put(cardJson(2)).put(cardJson(3)).put(cardJson(4))))));
        // The asked card is the one with id 1; twenty draws guard against a lucky random pick.
        FCCard asked = ((FCSection) App.instance.appConfig.sections.get(0)).cards.get(0);
        for (int draw = 0; draw < 20; draw++) {
            Set<Integer> ids = new HashSet<>();
            for (FCCard answer : new FCQuestion(asked).answers) {
                ids.add(answer.cardId);
            }
            assertEquals(4, ids.size());
        }
    }

    @Test
    public void sectionClonesItsCardsAndReadsNothingWithoutThem() throws Exception {
        FCSection section = new FCSection(new JSONObject().put("id", 5).put("name", "Daily Life")
                .put("cards", new JSONArray().put(cardJson(11)).put(cardJson(12))));

        // Turning or reordering the clone's cards leaves the section as it was.
        FCSection clone = (FCSection) section.clone();
        // Changing a clone's card and its list must leave the original untouched, so both the list
        // and the cards in it are copies.
        clone.cards.get(0).showAnswer = true;
        clone.cards.remove(1);
        assertFalse(section.cards.get(0).showAnswer);
        assertEquals(2, section.cards.size());

        // Without cards the rest is not read.
        FCSection empty = new FCSection(new JSONObject().put("id", 6).put("name", "Travel"));
        assertTrue(empty.cards.isEmpty());
        // A zero id and a null name show that id and name are left unread when the cards key is
        // absent, even though both are in the JSON.
        assertEquals(0, empty.sectionId);
        assertNull(empty.name);
    }
}
