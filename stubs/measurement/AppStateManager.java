// Compile-only stand-in for a measurement app-state store (members as the code calls them).
package measurement;

public final class AppStateManager {
    public java.util.concurrent.atomic.AtomicBoolean deepLinkFetched;
}
