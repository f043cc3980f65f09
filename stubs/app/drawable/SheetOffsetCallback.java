// Compile-only stand-in for a Material shape drawable (members as the code calls them).
package app.drawable;

public final class SheetOffsetCallback {
    public void invalidateSelf() {
    }

    public void m(float interpolation) {
    }
}
