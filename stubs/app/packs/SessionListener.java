// Compile-only stand-in for a Play Asset Delivery provider interface (members as the code calls them).
package app.packs;

public interface SessionListener {
    Object obtain();
}
