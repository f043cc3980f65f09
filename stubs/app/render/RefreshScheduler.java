// Compile-only stand-in for a library refresh scheduler (members as the code calls them).
package app.render;

public final class RefreshScheduler {
    public boolean refreshQueued;

    public void refresh() {
    }
}
