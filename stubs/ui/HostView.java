// Compile-only stand-in for the AppCompat decor content parent (members as the code calls them).
package ui;

public final class HostView {
    public android.view.View anchor;
    public android.graphics.Rect insetsRect;
    public android.graphics.Rect tmpRect;
    public android.view.ViewGroup parent;
    public android.content.Context context;
    public android.view.View spacer;
    public boolean overlayActionMode;
}
