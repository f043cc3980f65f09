// Compile-only stand-in for a transport-runtime initializer factory (members as the code calls them).
package work;

public final class InitializerFactory {
    public InitializerFactory(Object executor, Object eventStore, Object scheduler, Object guard) {
    }
}
