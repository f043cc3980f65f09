// Compile-only stand-in for the AndroidX ViewCompat constants (members as the code calls them).
package viewsupport;

public final class ViewSupport {
    public static int OVER_SCROLL_ALWAYS;
}
