package shared;

import android.content.Context;

import java.util.Locale;

/**
 * speech.SpeechCallback under the name the flash-card screen imports.
 */
public final class SpeechCallback extends speech.SpeechCallback {

    public SpeechCallback(Context context, String text, Locale locale, int kind) {
        super(context, text, locale, kind);
    }
}
