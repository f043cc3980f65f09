// Compile-only stand-in for a library lazy provider (members as the code calls them; provide() comes from ResultHandler).
package app.binder;

public final class LazyProvider implements ResultHandler {
    public LazyProvider(Object source) {
    }

    public Object obtain() {
        return null;
    }
}
