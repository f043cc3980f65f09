// Compile-only stand-in for the transport-runtime wall clock factory (members as the code calls them).
package clock;

public final class WallSourceHolder {
    public static WallSource INSTANCE;
}
