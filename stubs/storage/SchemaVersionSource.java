// Compile-only stand-in for the transport-runtime schema version factory (members as the code calls them).
package storage;

public final class SchemaVersionSource {
    public static SchemaVersionFactory INSTANCE;
}
