// Compile-only stand-in for the ads-SDK logger (members as the code calls them).
package app.adlog;

public final class AdLog {
    public static void warn(String message, Throwable throwable) {
    }

    public static void error(String message, Throwable throwable) {
    }

    public static void debug(String message) {
    }
}
