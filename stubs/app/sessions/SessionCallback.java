// Compile-only stand-in for a Play Asset Delivery session callback (members as the code calls them).
package app.sessions;

public final class SessionCallback {
    public SessionCallback(app.packs.SessionRegistry registry, int sessionId) {
    }
}
