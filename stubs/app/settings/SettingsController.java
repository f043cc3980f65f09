// Compile-only stand-in for the Firebase Crashlytics settings controller (members as the code calls them).
package app.settings;

public final class SettingsController {
    public Object parser;
    public Object cacheFile;
    public Object source;
    public Object context;
    public Object currentSettings;
    public Object pendingTask;

    public static void logSettings(org.json.JSONObject settings, String message) {
    }
}
