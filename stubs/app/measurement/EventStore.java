// Compile-only stand-in for the measurement upload store (members as the code calls them).
package app.measurement;

public final class EventStore extends DeferredLinkService.Component {
    public EventStore(EventBridge bridge) {
    }

    public void initialize() {
    }

    public void prune() {
    }

    public boolean hasDatabase() {
        return false;
    }

    public android.database.sqlite.SQLiteDatabase openDatabase() {
        return null;
    }
}
