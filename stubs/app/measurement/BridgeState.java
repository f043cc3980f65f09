// Compile-only stand-in for a measurement upload state (members as the code calls them).
package app.measurement;

public final class BridgeState {
    public java.util.concurrent.atomic.AtomicLong firstOpenTime;

    public BridgeState(EventBridge bridge) {
    }

    public void initialize() {
    }
}
