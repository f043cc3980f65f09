// Compile-only stand-in for an API 34 broadcast helper (members as the code calls them).
package platform;

public final class Api34Helper {
    public static void sendBroadcast(android.content.Context context, android.content.Intent intent, android.os.Bundle options) {
    }

    public static android.app.BroadcastOptions prepareOptions(android.app.BroadcastOptions options) {
        return null;
    }
}
