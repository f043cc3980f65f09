// Compile-only stand-in for the AppCompat API 29 view helper (members as the code calls them).
package widget;

public final class ViewUtils29 {
    public static void computeFitSystemWindows(android.view.View view, android.graphics.Rect inoutInsets, android.graphics.Rect outLocalInsets) {
    }
}
