// Compile-only stand-in for the AndroidX Room invalidation tracker (members as the code calls them).
package app.db;

public final class TableInvalidation {
    public Database database;
    public java.util.concurrent.atomic.AtomicBoolean pendingRefresh;
    public java.util.Map<Object, ObserverEntry> observerMap;
    public android.database.sqlite.SQLiteStatement cleanupStatement;

    public boolean ensureInitialized() {
        return false;
    }

    public static final class ObserverEntry {
        public void notifyTables(java.util.Set<Integer> tableIds) {
        }
    }
}
