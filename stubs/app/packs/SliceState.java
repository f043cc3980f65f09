// Compile-only stand-in for a Play Asset Delivery slice state (members as the code calls them).
package app.packs;

public final class SliceState {
    public boolean ready;
}
