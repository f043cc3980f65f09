// Compile-only stand-in for a library provider interface (members as the code calls them).
package app.binder;

public interface ResultHandler {
    default Object provide() {
        return null;
    }
}
