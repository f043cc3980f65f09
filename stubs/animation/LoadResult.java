// Compile-only stand-in for Lottie's load result (members as the code calls them).
package animation;

public final class LoadResult {
    public Object value;
}
