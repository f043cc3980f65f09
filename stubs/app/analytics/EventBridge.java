// Compile-only stand-in for a measurement event fetcher (members as the code calls them).
package app.analytics;

public final class EventBridge {
}
