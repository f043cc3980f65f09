// Compile-only stand-in for a Firebase Crashlytics default settings parser (members as the code calls them).
package measurement;

public final class LayoutHelper implements settings.SettingsParser {
    public LayoutHelper(int kind) {
    }

    @Override
    public settings.SettingsData parse(crash.TimeProvider timeProvider, org.json.JSONObject json) {
        return null;
    }
}
