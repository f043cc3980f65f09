// Compile-only stand-in for a library context delegate (members as the code calls them).
package delegates;

public final class ContextDelegate {
    public ContextDelegate(android.content.Context context) {
    }
}
