// Compile-only stand-in for the transport-runtime uptime clock factory (members as the code calls them).
package clock;

public final class MonotonicSourceHolder {
    public static MonotonicSource INSTANCE;
}
