// Compile-only stand-in for a transport-runtime context-bound factory (members as the code calls them).
package config;

public final class ContextBoundFactory {
    public ContextBoundFactory(app.analytics.DispatchingCallback context, int kind) {
    }
}
