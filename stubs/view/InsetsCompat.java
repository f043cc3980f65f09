// Compile-only stand-in for the AndroidX WindowInsetsCompat (members as the code calls them).
package view;

public final class InsetsCompat {
    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public int getRight() {
        return 0;
    }

    public int getBottom() {
        return 0;
    }

    public android.view.WindowInsets toWindowInsets() {
        return null;
    }

    public static InsetsCompat fromWindowInsets(android.view.View view, android.view.WindowInsets insets) {
        return null;
    }
}
