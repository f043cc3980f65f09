// Compile-only stand-in for the measurement event logger (members as the code calls them).
package measurement;

public final class EventBridge {
    public DeferredLinkService service;

    public Scheduler getScheduler() {
        return null;
    }

    public static final class Scheduler {
        public void post(Runnable task) {
        }
    }
}
