/*
 * Dialog click handler that, for any button, launches the INSTALL_TTS_DATA intent through the
 * given LanguageCallback, so the system can install text-to-speech data.
 */
package app.support;

import android.content.DialogInterface;
import android.content.Intent;

import launch.LanguageCallback;

public final class InstallTtsListener implements DialogInterface.OnClickListener {
    public final LanguageCallback host;

    public InstallTtsListener(LanguageCallback languagecallback) {
        this.host = languagecallback;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");

        // ask the system to install text-to-speech data
        host.launch(intent);
    }
}
