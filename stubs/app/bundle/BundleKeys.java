// Compile-only stand-in for the AndroidX emoji metadata reader (members as the code calls them).
package app.bundle;

public final class BundleKeys {
    public static Object readMetadata(java.nio.MappedByteBuffer buffer) {
        return null;
    }
}
