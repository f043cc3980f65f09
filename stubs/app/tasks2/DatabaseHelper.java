// Compile-only stand-in for an AndroidX WorkManager dependency DAO (members as the code calls them).
package app.tasks2;

public final class DatabaseHelper {
    public DatabaseHelper(androidx.work.impl.WorkDatabase_Impl database, int kind) {
    }
}
