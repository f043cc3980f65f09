// Compile-only stand-in for a Firebase Crashlytics settings parser (members as the code calls them).
package settings;

public interface SettingsParser {
    SettingsData parse(crash.TimeProvider timeProvider, org.json.JSONObject json);
}
