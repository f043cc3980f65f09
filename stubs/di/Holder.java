// Compile-only stand-in for a Dagger-style provider (members as the code calls them).
package di;

public interface Holder {
    Object get();
}
