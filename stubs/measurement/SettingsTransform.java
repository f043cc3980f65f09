// Compile-only stand-in for a Firebase Crashlytics settings parser (members as the code calls them).
package measurement;

public final class SettingsTransform implements settings.SettingsParser {
    public SettingsTransform(int kind) {
    }

    @Override
    public settings.SettingsData parse(crash.TimeProvider timeProvider, org.json.JSONObject json) {
        return null;
    }
}
