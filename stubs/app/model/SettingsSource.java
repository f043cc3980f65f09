// Compile-only stand-in for a Firebase Crashlytics settings source (members as the code calls them).
package app.model;

public final class SettingsSource {
    public String instanceId;
}
