package speech;

import android.content.Context;

import app.support.TtsManager;

import java.util.Locale;

/**
 * Run once the engine supports the card's language: speaks the text in that locale. Kind 5 comes
 * from the flash-card screen and 6 from the quiz; both speak the same way.
 */
public final class SpeechCallback implements Runnable {
    public final Context context;
    public final String text;
    public final Locale locale;

    public SpeechCallback(Context context, String text, Locale locale, int kind) {
        this.context = context;
        this.text = text;
        this.locale = locale;
    }

    @Override
    public final void run() {
        TtsManager.getInstance(context).speak(text, locale);
    }
}
