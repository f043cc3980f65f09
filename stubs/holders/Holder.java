// Compile-only stand-in for a Dagger-style provider (members as the code calls them).
package holders;

public interface Holder {
    Object get();
}
