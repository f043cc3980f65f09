// Compile-only stand-in for a transport-runtime scheduler config builder (members as the code calls them).
package scheduling;

public final class DelayBuilder {
    public java.util.Set flags;
    public long delta;
    public long maxDelay;

    public DelayConfig build() {
        return null;
    }
}
