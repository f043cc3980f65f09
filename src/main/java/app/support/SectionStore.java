/*
 * Holds the app's card sections, the app name, suffix and version, and the inverted-card setting.
 * loadSections fills the sections on a background thread through a TaskRunnable and keeps the
 * callback in loadCallback; when sections are already non-empty it calls back at once. inverted is
 * read at construction and changed by setInverted.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCSection;

import app.tasks.TaskRunnable;

import java.util.ArrayList;

public class SectionStore {

    public boolean inverted = false;

    public ArrayList sections = new ArrayList();

    public final String appName;

    public final String appSuffix;
    public final String encodedName;
    public final String encodedSuffix;
    /**
     * Stays null if the package lookup throws.
     */
    public String versionName;

    public SectionsLoadCallback loadCallback;

    public SectionStore() {
        appName = App.instance.getResources().getString(R.string.app_name);
        appSuffix = App.instance.getResources().getString(R.string.app_suffix);

        encodedName = AppUtils.getLanguageName(appName);
        encodedSuffix = AppUtils.getLanguageName(appSuffix);
        try {
            versionName = App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }

        // For name X and suffix Y this reads the file "FlashcardsAppX-Y".
        String name = "FlashcardsApp" + appName + "-" + appSuffix;
        SharedPreferences prefs = App.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
        inverted = prefs.getBoolean("IsInverted", false);
    }

    public final FCSection getSection(int index) {
        // An index at or above the size gives null. A negative index is not checked and throws
        // from ArrayList.get.
        if (index >= this.sections.size()) {
            return null;
        }

        return (FCSection) sections.get(index);
    }

    public final void loadSections(SectionsLoadCallback callback) {

        // notify caller when section is loaded already
        if (this.sections.size() > 0) {
            callback.onSectionsReady();
            return;
        }

        // cache a callback
        this.loadCallback = callback;

        // load the sections on a background thread

        this.sections = new ArrayList();
        Thread loadThread = new Thread(new TaskRunnable(this, 18));
        loadThread.start();
    }

    public final void setInverted(boolean value) {
        // The field changes at once, and apply saves it asynchronously.
        this.inverted = value;
        String prefsName = AppUtils.getPreferencesName();
        SharedPreferences prefs = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("IsInverted", value);
        editor.apply();
    }
}
