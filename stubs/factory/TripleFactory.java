// Compile-only stand-in for a transport-runtime factory (members as the code calls them).
package factory;

public final class TripleFactory {
    public TripleFactory(Object first, Object second, Object third, int kind) {
    }
}
