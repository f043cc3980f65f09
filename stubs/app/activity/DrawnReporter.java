// Compile-only stand-in for an AndroidX activity full-draw reporter (members as the code calls them).
package app.activity;

public final class DrawnReporter {
    public static void report(DrawnReporter reporter) {
    }
}
