// Compile-only stand-in for a library lazy wrapper (members as the code calls them).
package lazy;

public final class LazyWrapper {
    public LazyWrapper(app.binder.LazyProvider provider) {
    }
}
