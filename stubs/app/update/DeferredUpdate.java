// Compile-only stand-in for a library deferred update (members as the code calls them).
package app.update;

public final class DeferredUpdate {
    public void apply() {
    }
}
