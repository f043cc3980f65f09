// Compile-only stand-in for Dagger's DoubleCheck (members as the code calls them).
package di;

public final class CachingProvider {
    public static inject.ValueProvider wrap(Object provider) {
        return null;
    }
}
