// Compile-only stand-in for the transport-runtime component (members as the code calls them).
package runtime;

public final class ComponentBuilder {
    public inject.ValueProvider executor;
    public app.analytics.DispatchingCallback context;
    public inject.ValueProvider backendRegistry;
    public factory.TripleFactory schemaManager;
    public inject.ValueProvider eventStore;
    public inject.ValueProvider runtime;
}
