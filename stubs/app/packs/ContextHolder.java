// Compile-only stand-in for a Play Asset Delivery context holder (members as the code calls them).
package app.packs;

public final class ContextHolder {
    public Object appContext;
}
