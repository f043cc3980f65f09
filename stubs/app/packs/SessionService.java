// Compile-only stand-in for a Play Asset Delivery service (members as the code calls them).
package app.packs;

public final class SessionService {
    public void finishSession(int sessionId, String packName) {
    }

    public void abortSession(int sessionId) {
    }

    public void removePacks(java.util.List packNames) {
    }
}
