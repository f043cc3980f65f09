/*
 * Wraps one platform TextToSpeech engine behind a lazily created shared instance. getInstance
 * builds it, which reads two language codes from string resources and starts the engine with an
 * init listener. speak, selectLanguage and runIfLanguageSupported check the ready and shuttingDown
 * flags and the tts field before touching the engine. While ready is false or after shutdown,
 * speak and selectLanguage only log and return, and runIfLanguageSupported shows a missing-voice
 * dialog. shutdown releases the engine and clears the shared instance, so a later getInstance
 * builds a fresh manager.
 */
package app.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Button;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;

import C.h_2;

import callbacks.LanguageCallback;

import java.util.ArrayList;
import java.util.Locale;

public final class TtsManager {

    /**
     * Shared instance, set by getInstance and cleared by shutdown so that the next getInstance
     * call builds a new manager.
     */
    public static TtsManager instance;

    public final Context appContext;
    public TextToSpeech tts;
    /**
     * Language codes in preference order, which selectLanguage tries front to back. The two codes
     * are swapped when the config's inverted flag is set.
     */
    public final ArrayList requiredLanguages;
    /**
     * Nothing in this class sets this to true; speak and selectLanguage return early until it is.
     */
    public boolean ready = false;
    /**
     * Set by shutdown and never cleared, so a manager that was shut down stays unusable and
     * getInstance hands out a new one instead.
     */
    public boolean shuttingDown = false;

    public TtsManager(Context context) {
        this.appContext = context.getApplicationContext();

        ArrayList langList = new ArrayList();

        // If reading the resources or config throws, nothing has been added yet, so the list ends
        // up holding either the two codes or just "en", never zero entries.
        try {
            String lang1 = App.instance.getString(R.string.app_name);
            String lang2 = App.instance.getString(R.string.app_suffix);

            if (App.instance.appConfig.inverted) {
                Log.d("R/T","these languages were added:\n "+lang2+" " + lang1);
                langList.add(lang2);
                langList.add(lang1);
            } else {
                Log.d("R/T","these languages were added:\n "+lang1+" " +lang2);
                langList.add(lang1);
                langList.add(lang2);
            }
        } catch (Exception e) {
            Log.e("R/T", "Error getting required languages", e);
            langList.add("en");
        }

        this.requiredLanguages = langList;

        if (shuttingDown) {
            Log.w("R/T", "TTS is shutting down, skipping initialization");
            return;
        }

        if (tts != null) {
            tts.shutdown();
            tts = null;
            ready = false;
        }

        TextToSpeech.OnInitListener initListener = new TtsInitListener(this);

        // The engine initialises asynchronously, and the listener receives the init outcome along
        // with a reference to this manager.
        tts = new TextToSpeech(appContext, initListener);
    }

    /**
     * Synchronized so that concurrent first calls build only one manager. The context is used on
     * that first call only and is ignored afterwards.
     */
    public static synchronized TtsManager getInstance(Context context) {
        if (instance == null) {
            instance = new TtsManager(context);
            Log.d("R/T", "created tts");
        }
        return instance;
    }

    /**
     * Flags are cleared before the engine is released so that the checks in speak and the other
     * methods fail at once. tts is nulled in finally, so a throwing shutdown still leaves no
     * engine reference.
     */
    public final synchronized void shutdown() {
        shuttingDown = true;
        ready = false;

        if (tts != null) {
            try {
                tts.shutdown();
                Log.d("R/T", "TTS shutdown complete");
            } catch (Exception e) {
                Log.e("R/T", "Error during TTS shutdown", e);
            } finally {
                tts = null;
            }
        }

        instance = null;
    }

    public final void selectLanguage() {
        if (tts == null || !ready) {
            Log.w("R/T", "Cannot select language: TTS not available");
            return;
        }

        for (Object obj : requiredLanguages) {
            String langCode = (String) obj;
            try {
                Locale locale = new Locale(langCode);
                int result = tts.isLanguageAvailable(locale);
                Log.d("R/T", "Checking language: " + langCode + ", result: " + result);

                // isLanguageAvailable returns 0, 1 or 2 for language, language+country and
                // language+country+variant matches, and negative codes for missing data or no
                // support. For example, -2 is skipped while 1 is accepted.
                if (result >= TextToSpeech.LANG_AVAILABLE) {
                    Log.d("R/T","This lang was added: "+langCode);
                    int setResult = tts.setLanguage(locale);
                    Log.d("R/T", "Language set to: " + langCode + ", set result: " + setResult);
                    return;
                }
            } catch (Exception e) {
                Log.e("R/T", "Error checking language: " + langCode, e);
            }
        }

        // Reached only when no listed code was usable or every check threw.
        try {
            int setResult = tts.setLanguage(Locale.ENGLISH);
            Log.d("R/T", "No required languages supported. Fallback to English, set result: " + setResult);
        } catch (Exception e) {
            Log.e("R/T", "Error setting fallback language", e);
        }
    }

    public final void speak(String text, Locale preferredLanguage) {
        if (!ready || tts == null || shuttingDown) {
            Log.w("R/T", "speak(): TTS not available.");
            return;
        }

        try {
            int langResult = tts.isLanguageAvailable(preferredLanguage);

            // When the preferred locale is unavailable, the engine keeps whatever language was
            // last set, such as the one chosen by selectLanguage.
            if (langResult >= TextToSpeech.LANG_AVAILABLE) {
                int setResult = tts.setLanguage(preferredLanguage);
                Log.d("R/T", "Preferred language set: " + preferredLanguage + ", set result: " + setResult);
            } else {
                Log.w("R/T", "Preferred language not supported. Using current/fallback language.");
            }

            // QUEUE_FLUSH drops any utterance still queued or speaking, so each call interrupts
            // the previous one. Every call uses the same utterance id.
            int speakResult = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TTS_ID");

            if (speakResult == TextToSpeech.ERROR) {
                Log.e("R/T", "Error during speak()");
            }

            // Analytics is logged with the preferred language code even when speak returned ERROR
            // or that language was unavailable.
            App.analyticsLogger.logTextToSpeech(preferredLanguage.getLanguage());
        } catch (Exception e) {
            Log.e("R/T", "Error during speak operation", e);
        }
    }

    public final void runIfLanguageSupported(Activity activity, Locale locale, LanguageCallback callback, Runnable runnable) {
        boolean langSupported = false;
        if (ready && tts != null && !shuttingDown) {
            try {
                int langResult = tts.isLanguageAvailable(locale);
                // These are the same three success codes that the >= LANG_AVAILABLE checks accept.
                // If the engine is not ready or the check throws, langSupported stays false and
                // the dialog is shown instead of running the runnable.
                langSupported = langResult == TextToSpeech.LANG_AVAILABLE
                        || langResult == TextToSpeech.LANG_COUNTRY_AVAILABLE
                        || langResult == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE;
            } catch (Exception e) {
                Log.e("R/T", "Error checking language support", e);
            }
        }

        if (langSupported) {
            runnable.run();
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.missing_voice_title))
                    .setMessage(activity.getString(R.string.missing_voice_message))
                    .setPositiveButton(activity.getString(R.string.install), new InstallTtsListener(callback))
                    .setNegativeButton(activity.getString(R.string.cancel), new DialogClickListener(0))
                    .create();

            alertDialog.show();

            // Buttons are styled after show() because AlertDialog builds its buttons only once it
            // is shown, and getButton would return null before that.
            int colorValue = h_2.getColor(activity, R.color.dialog_button_color);
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setAllCaps(false);
            negativeButton.setAllCaps(false);
            positiveButton.setTextColor(colorValue);
            negativeButton.setTextColor(colorValue);
        }
    }
}
