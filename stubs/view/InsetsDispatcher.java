// Compile-only stand-in for the AndroidX ViewCompat insets dispatch (members as the code calls them).
package view;

public final class InsetsDispatcher {
    public static android.view.WindowInsets dispatch(android.view.View view, android.view.WindowInsets insets) {
        return null;
    }
}
