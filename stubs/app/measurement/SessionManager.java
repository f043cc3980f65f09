// Compile-only stand-in for a measurement upload session manager (members as the code calls them).
package app.measurement;

public final class SessionManager {
    public SessionManager(EventBridge bridge) {
    }

    public void initialize() {
    }
}
