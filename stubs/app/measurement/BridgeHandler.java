// Compile-only stand-in for a measurement upload handler (members as the code calls them).
package app.measurement;

public final class BridgeHandler {
    public Object owner;

    public BridgeHandler(EventBridge bridge) {
    }
}
