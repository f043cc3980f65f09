// Compile-only stand-in for a measurement session tracker (members as the code calls them).
package app.measurement;

public final class SessionContext extends DeferredLinkService.Component {
    public boolean backgrounded;
    public Timer timer;

    public static final class Timer {
        public TimeoutTask timeoutTask;

        public void recordEngagement(long timestamp, boolean flag, boolean force) {
        }
    }

    public static final class TimeoutTask {
        public void cancel() {
        }
    }
}
