// Compile-only stand-in for the measurement service (members as the code calls them); app.measurement.DeferredLinkService and service.DeferredLinkService are the same thing and extend it.
package measurement;

public class DeferredLinkService {
    public DebugLogger logger;
    public AppStateManager appState;
    public DeferredValue deferredValue;
    public android.content.Context context;
    public ResponseListener2 events;

    public static void requireLogger(Object component) {
    }

    public static void requireInitialized(Object component) {
    }
}
