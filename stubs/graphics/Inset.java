// Compile-only stand-in for the AndroidX Insets (members as the code calls them).
package graphics;

public final class Inset {
    public static Inset of(int left, int top, int right, int bottom) {
        return null;
    }
}
