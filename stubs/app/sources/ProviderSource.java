// Compile-only stand-in for a library provider (members as the code calls them).
package app.sources;

public final class ProviderSource {
    public Object get() {
        return null;
    }
}
