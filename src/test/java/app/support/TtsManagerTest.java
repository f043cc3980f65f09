/*
 * Exercises the flash-card screen's speak button against Robolectric's text-to-speech shadow.
 * Setup clears the static engine, loads sections and then favorites in that order, waits for the
 * favorites list and opens the screen with sectionIndex 1, whose first card the tests take from
 * getSection(0). engine registers the voices to offer, creates the engine through TtsManager and
 * calls its init listener with SUCCESS by hand; flip taps the card and lets half a second run so
 * the other side shows.
 */
package app.support;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;

import com.o16i.flashcards.App;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.ui.FlashCardsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The speak button of the flash-card screen speaks the card shown, in its language. */
@RunWith(RobolectricTestRunner.class)
public class TtsManagerTest {

    private FlashCardsActivity cards;
    private FCCard first;

    @Before
    public void openFirstSection() throws InterruptedException {
        // The engine is kept in a static; each test starts from none, as a new process would.
        TtsManager.instance = null;
        // Favorites load inside the sections callback, so the sections they are resolved against
        // already exist.
        App.instance.appConfig.loadSections(() -> App.instance.favoritesManager.loadFavorites(() -> { }));
        // favorites stays null until loading is done, so a non-null list marks readiness.
        TestSupport.waitFor(() -> App.instance.favoritesManager.favorites != null);
        Intent intent = new Intent(App.instance, FlashCardsActivity.class).putExtra("sectionIndex", 1);
        // The activity also gets window focus, as a screen shown on a device would.
        cards = Robolectric.buildActivity(FlashCardsActivity.class, intent).setup().windowFocusChanged(true).get();
        first = App.instance.appConfig.getSection(0).cards.get(0);
    }

    /** The engine bound and initialised, with voices for these languages. */
    private ShadowTextToSpeech engine(Locale... voices) {
        for (Locale voice : voices) {
            // Only locales added here count as available; the second test relies on German being
            // absent.
            ShadowTextToSpeech.addLanguageAvailability(voice);
        }
        TextToSpeech tts = TtsManager.getInstance(cards).tts;
        // Before this call the engine exists but is not ready, which is the state the not-ready
        // dialog covers.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts);
    }

    private void flip() {
        // A down and an up at the same point 10 ms apart make a tap, not a swipe.
        cards.currentCardLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        cards.currentCardLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        // Half a second of simulated time lets the flip finish before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void eachSideIsSpokenInItsLanguage() {
        ShadowTextToSpeech engine = engine(Locale.ENGLISH, Locale.GERMAN);
        // Once ready, the engine is set to the first language of the pair.
        assertEquals(Locale.ENGLISH, engine.getCurrentLanguage());
        cards.localeButton.performClick();
        assertEquals(first.getFrontText(), engine.getLastSpokenText());
        assertEquals(Locale.ENGLISH, engine.getCurrentLanguage());
        // QUEUE_FLUSH means a new request replaces whatever is still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine.getQueueMode());

        flip();
        cards.localeButton.performClick();
        assertEquals(first.getBackText(), engine.getLastSpokenText());
        // The back side switches the engine to German before speaking.
        assertEquals(Locale.GERMAN, engine.getCurrentLanguage());
    }

    @Test
    public void aMissingVoiceOffersTheInstallScreen() {
        // Before the engine is ready nothing can be spoken.
        cards.localeButton.performClick();
        // Pressing speak before init shows a dialog instead of speaking.
        AlertDialog notReady = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notReady.isShowing());
        notReady.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notReady.isShowing());
        // The negative button only closes the dialog; no install screen is started.
        assertNull(shadowOf(cards).getNextStartedActivityForResult());

        // Only English is available, so the German back side has no voice.
        ShadowTextToSpeech engine = engine(Locale.ENGLISH);
        flip();
        cards.localeButton.performClick();
        // Nothing is spoken; a new dialog offers the install instead.
        assertNull(engine.getLastSpokenText());
        AlertDialog noVoice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(noVoice != notReady && noVoice.isShowing());
        noVoice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the engine's install-data screen for a result.
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(cards).getNextStartedActivityForResult().intent.getAction());
    }
}
