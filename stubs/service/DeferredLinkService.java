// Compile-only stand-in for the measurement service under another name (members as the code calls them); extends measurement.DeferredLinkService.
package service;

public final class DeferredLinkService extends measurement.DeferredLinkService {
    public static void checkInitialized(Object component) {
    }
}
