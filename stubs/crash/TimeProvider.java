// Compile-only stand-in for a Firebase Crashlytics time provider (members as the code calls them).
package crash;

public final class TimeProvider {
}
