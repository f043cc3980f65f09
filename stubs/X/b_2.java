// Compile-only stand-in for the AndroidX ExploreByTouchHelper (members as the code calls them).
package X;

public class b_2 {
    public android.view.accessibility.AccessibilityManager h;
    public android.view.View i;
    public int k;
    public int l;

    public O.k_2 n(int virtualViewId) {
        return null;
    }

    public boolean j(int virtualViewId) {
        return false;
    }

    public boolean p(int virtualViewId) {
        return false;
    }

    public void q(int virtualViewId, int eventType) {
    }
}
