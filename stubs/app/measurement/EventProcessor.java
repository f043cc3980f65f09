// Compile-only stand-in for a measurement upload processor (members as the code calls them).
package app.measurement;

public final class EventProcessor {
    public EventProcessor(EventBridge bridge) {
    }

    public void initialize() {
    }
}
