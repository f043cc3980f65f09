// Compile-only stand-in for the AndroidX AccessibilityNodeInfoCompat (members as the code calls them).
package O;

public final class k_2 {
    public android.view.accessibility.AccessibilityNodeInfo a;

    public k_2(android.view.accessibility.AccessibilityNodeInfo info) {
    }

    public void f(android.graphics.Rect outBounds) {
    }
}
