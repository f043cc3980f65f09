// Compile-only stand-in for the transport-runtime package name factory (members as the code calls them).
package storage;

public final class PackageNameSource {
    public static PackageNameFactory INSTANCE;
}
