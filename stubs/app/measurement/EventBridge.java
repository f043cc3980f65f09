// Compile-only stand-in for the measurement upload controller (members as the code calls them).
package app.measurement;

public final class EventBridge {
    public app.bridge.BridgeObserver observer;
    public EventStore store;
    public Object configSource;
    public BridgeState state;
    public EventProcessor processor;
    public NetworkClient network;
    public SessionManager sessions;
    public BridgeHandler handler;
    public int componentsInitialized;
    public int componentsExpected;
    public java.util.concurrent.atomic.AtomicBoolean initialized;

    public DeferredLinkService.Component worker() {
        return null;
    }

    public DeferredLinkService.Config config() {
        return null;
    }

    public measurement.DebugLogger logger() {
        return null;
    }

    public static void checkComponent(Object component) {
    }

    public void processPending() {
    }
}
