// Compile-only stand-in for Play Asset Delivery's AssetPackException (members as the code calls them).
package app.packs;

public final class AssetPackException extends RuntimeException {
    public AssetPackException(String message) {
    }
}
