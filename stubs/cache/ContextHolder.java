// Compile-only stand-in for Lottie's context holder (members as the code calls them).
package cache;

public final class ContextHolder {
    public android.content.Context context;
}
