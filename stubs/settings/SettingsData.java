// Compile-only stand-in for Firebase Crashlytics settings (members as the code calls them; the same thing as app.model.SettingsData).
package settings;

public class SettingsData extends app.model.SettingsData {
}
