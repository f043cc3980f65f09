// Compile-only stand-in for Firebase Crashlytics settings (members as the code calls them).
package app.model;

public class SettingsData {
    public long expiresAt;
}
