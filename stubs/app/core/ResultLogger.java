// Compile-only stand-in for a Play Core state recorder (members as the code calls them).
package app.core;

public final class ResultLogger {
    public static void record(Object state) {
    }
}
