// Compile-only stand-in for a transport-runtime context provider (members as the code calls them).
package provider;

public final class AppContextProvider {
    public AppContextProvider(android.content.Context context) {
    }
}
