// Stand-in for androidx AppCompatDelegate.setDefaultNightMode (members as this app calls them), through the
// framework's night mode, recreating the open activities; theme.NightModeDelegate is the same under another name and extends it.
package app.ui;

import android.app.ActivityThread;
import android.app.Application;
import android.app.UiModeManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import h.i;

public class CallbackSupplier {

    /** 1 light, 2 dark (UiModeManager.MODE_NIGHT_NO / MODE_NIGHT_YES). */
    public static void setNightMode(int mode) {
        Application application = ActivityThread.currentApplication();
        if (Build.VERSION.SDK_INT >= 31) {
            application.getSystemService(UiModeManager.class).setApplicationNightMode(mode);
        }
        Resources resources = application.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        int night = mode == UiModeManager.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        boolean changed = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night;
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (!changed) {
            return;
        }
        // As the library does, the open activities are recreated in the new mode, once the caller has returned.
        for (i activity : i.OPEN) {
            if (activity.getApplication() == application && !activity.isFinishing()) {
                new Handler(Looper.getMainLooper()).post(activity::recreate);
            }
        }
    }
}
