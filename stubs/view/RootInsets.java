// Compile-only stand-in for the AndroidX ViewCompat root insets (members as the code calls them).
package view;

public final class RootInsets {
    public static InsetsCompat get(android.view.View view) {
        return null;
    }
}
