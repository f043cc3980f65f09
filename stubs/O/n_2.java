// Compile-only stand-in for the AndroidX AccessibilityNodeProviderCompat (members as the code calls them).
package O;

public class n_2 {
    public k_2 a(int virtualViewId) {
        return null;
    }

    public k_2 b(int focusType) {
        return null;
    }

    public boolean c(int virtualViewId, int action, android.os.Bundle arguments) {
        return false;
    }
}
