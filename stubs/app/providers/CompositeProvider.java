// Compile-only stand-in for a library composite provider (members as the code calls them).
package app.providers;

public final class CompositeProvider {
    public CompositeProvider(app.core.Config config, app.flow.FlowSource flow) {
    }
}
