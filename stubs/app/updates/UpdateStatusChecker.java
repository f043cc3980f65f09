// Compile-only stand-in for a Play Asset Delivery status checker (members as the code calls them).
package app.updates;

public final class UpdateStatusChecker {
    public static boolean isStale(int current, int update) {
        return false;
    }
}
