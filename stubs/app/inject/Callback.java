// Compile-only stand-in for a library provider interface (members as the code calls them).
package app.inject;

public interface Callback {
    Object get();
}
