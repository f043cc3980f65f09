// Compile-only stand-in for a measurement upload observer (members as the code calls them).
package app.bridge;

public final class BridgeObserver {
    public BridgeObserver(app.measurement.EventBridge bridge) {
    }
}
