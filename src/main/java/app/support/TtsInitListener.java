/*
 * Finishes TtsManager setup when the TextToSpeech engine reports initialization. On success it
 * sets a slow speech rate, marks the manager ready and selects the language; on a failed status or
 * a configuration error it sets ready to false.
 */
package app.support;

import android.speech.tts.TextToSpeech;
import android.util.Log;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsManager owner;

    public TtsInitListener(TtsManager ttsManager) {
        this.owner = ttsManager;
    }

    @Override
    public final void onInit(int status) {
        TtsManager manager = this.owner;

        // Guards against a callback that arrives after the engine was cleared or while it is
        // shutting down; in that case ready keeps its current value.
        if (manager.tts == null || manager.shuttingDown) {
            android.util.Log.w("R/T", "TTS callback called but TTS is null or shutting down");
            return;
        }

        if (status == TextToSpeech.SUCCESS) {
            android.util.Log.d("R/T", "TTS init success");

            // The rate 0.35 is about a third of the normal rate of 1.0. ready is set before
            // selectLanguage, so an exception from selectLanguage resets it to false in the catch.
            try {
                // Set speech rate
                manager.tts.setSpeechRate(0.35f);


                // Mark TTS as ready
                manager.ready = true;

                // Select the speech language
                manager.selectLanguage();

            } catch (Exception e) {
                android.util.Log.e("R/T", "Error during TTS configuration", e);
                manager.ready = false;
            }

        } else {
            android.util.Log.e("R/T", "TTS initialization failed with status: " + status);
            manager.ready = false;
        }
    }
}
