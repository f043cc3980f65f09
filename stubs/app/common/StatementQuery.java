// Compile-only stand-in for an AndroidX SQLite query (members as the code calls them).
package app.common;

public final class StatementQuery {
    public StatementQuery(String sql, int kind) {
    }
}
