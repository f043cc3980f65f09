// Compile-only stand-in for a transport-runtime schema version factory (members as the code calls them).
package storage;

public interface SchemaVersionFactory {
}
