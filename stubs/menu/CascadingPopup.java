// Compile-only stand-in for the AppCompat cascading menu popup (members as the code calls them).
package menu;

public final class CascadingPopup {
    public android.os.Handler handler;
    public java.util.ArrayList shownMenus;
}
