// Compile-only stand-in for a measurement upload network client (members as the code calls them).
package app.measurement;

public final class NetworkClient {
    public NetworkClient(EventBridge bridge, int kind) {
    }

    public void initialize() {
    }
}
