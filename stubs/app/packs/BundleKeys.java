// Compile-only stand-in for Play Asset Delivery bundle keys (members as the code calls them).
package app.packs;

public final class BundleKeys {
    public static String packKey(String name, String packName) {
        return null;
    }

    public static String sliceKey(String name, String packName, String sliceId) {
        return null;
    }
}
