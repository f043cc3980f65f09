// Compile-only stand-in for the AndroidX Room database (members as the code calls them).
package app.db;

public class Database {
    public java.util.concurrent.locks.ReentrantReadWriteLock closeLock;
    public android.database.sqlite.SQLiteOpenHelper openHelper;

    public void checkAccess() {
    }

    public android.database.Cursor query(SqlStatement statement) {
        return null;
    }

    public android.database.Cursor query(app.common.StatementQuery query) {
        return null;
    }
}
