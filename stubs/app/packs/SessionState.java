// Compile-only stand-in for a Play Asset Delivery session state (members as the code calls them).
package app.packs;

public final class SessionState {
    public PackState pack;

    public SessionState(int sessionId, int appVersionCode, PackState pack) {
    }
}
