// Stand-in for androidx ActivityResultLauncher, under the name InstallTtsListener uses (joined with callbacks.LanguageCallback and f.h_2).
package launch;

import android.content.Intent;

public interface LanguageCallback {
    void launch(Intent input);
}
