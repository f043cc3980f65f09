// Compile-only stand-in for a transport-runtime database name factory (members as the code calls them).
package storage;

public interface DatabaseNameFactory {
}
