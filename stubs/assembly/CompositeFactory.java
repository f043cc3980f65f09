// Compile-only stand-in for a Dagger-style factory of the transport runtime (members as the code calls them).
package assembly;

public final class CompositeFactory {
    public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    }
}
