// Compile-only stand-in for a Firebase Crashlytics breadcrumb receiver (members as the code calls them).
package app.analytics;

public interface CrashListener extends AnalyticsListener {
}
