// Compile-only stand-in for a Play Asset Delivery session registry (members as the code calls them).
package app.packs;

public final class SessionRegistry {
    public static Logger logger;
    public java.util.Map sessions;
    public app.binder.LazyProvider serviceProvider;
    public PackTracker packTracker;

    public SessionState getSession(int sessionId) {
        return null;
    }

    public void runTask(app.sessions.SessionCallback callback) {
    }

    public static final class Logger {
        public void log(String format, Object[] args) {
        }
    }

    public static final class PackTracker {
        public void clear(String packName) {
        }
    }
}
