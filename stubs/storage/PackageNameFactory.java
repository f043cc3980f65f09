// Compile-only stand-in for a transport-runtime package name factory (members as the code calls them).
package storage;

public interface PackageNameFactory {
}
