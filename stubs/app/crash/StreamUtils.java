// Compile-only stand-in for Firebase Crashlytics stream utilities (members as the code calls them).
package app.crash;

public final class StreamUtils {
    public static void closeQuietly(java.io.Closeable closeable, String message) {
    }
}
