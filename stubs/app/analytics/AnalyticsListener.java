// Compile-only stand-in for a Firebase Crashlytics analytics event receiver (members as the code calls them).
package app.analytics;

public interface AnalyticsListener {
    void onEvent(android.os.Bundle params, String name);
}
