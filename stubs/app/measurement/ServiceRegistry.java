// Compile-only stand-in for a measurement service connection (members as the code calls them).
package app.measurement;

public final class ServiceRegistry {
    public DeferredLinkService.ServiceClient client;
}
