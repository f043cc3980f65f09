// Compile-only stand-in for the measurement logger (members as the code calls them); app.measurement.DeferredLinkService and EventBridge hand out the same logger.
package measurement;

public final class DebugLogger {
    public Channel info;
    public Channel debug;
    public Channel verbose;
    public Channel warning;
    public Channel error;

    public String logTag() {
        return null;
    }

    public static final class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }

        public void logValues(Object first, String message, Object second) {
        }

        public void logPair(Object first, String message, Object second) {
        }

        public void logTriple(String message, Object first, Object second, Object third) {
        }
    }
}
