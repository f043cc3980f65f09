// Compile-only stand-in for Lottie's logger (members as the code calls them).
package logging;

public final class AnimationLogger {
    public static void debug() {
    }

    public static void warning(String message) {
    }
}
