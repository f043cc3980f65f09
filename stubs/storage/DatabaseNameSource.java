// Compile-only stand-in for the transport-runtime database name factory (members as the code calls them).
package storage;

public final class DatabaseNameSource {
    public static DatabaseNameFactory INSTANCE;
}
