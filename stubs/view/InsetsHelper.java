// Compile-only stand-in for the AndroidX WindowInsetsCompat builder (members as the code calls them).
package view;

public final class InsetsHelper {
    public InsetsBuilder impl;

    public InsetsHelper(InsetsCompat insets) {
    }
}
