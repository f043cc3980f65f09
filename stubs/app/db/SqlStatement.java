// Compile-only stand-in for the AndroidX Room query statement (members as the code calls them).
package app.db;

public final class SqlStatement {
    public static SqlStatement acquire(int argCount, String sql) {
        return null;
    }

    public void bindString(int index, String value) {
    }

    public void release() {
    }
}
