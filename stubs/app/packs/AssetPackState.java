// Compile-only stand-in for Play Asset Delivery's AssetPackState (members as the code calls them).
package app.packs;

public final class AssetPackState {
}
