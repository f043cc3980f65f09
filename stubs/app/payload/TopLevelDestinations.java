// Stand-in for Firebase Messaging's notification parameters under the made-up name app.payload.TopLevelDestinations (members as this app calls them).
package app.payload;

import android.os.Bundle;

/** Reads the notification keys of a message's bundle. */
public final class TopLevelDestinations {

    public static final String TITLE = "gcm.notification.title";
    public static final String BODY = "gcm.notification.body";

    private final Bundle bundle;

    public TopLevelDestinations(Bundle bundle) {
        this.bundle = bundle;
    }

    /** True when the bundle holds a notification title or body. */
    public static boolean hasNotification(Bundle bundle) {
        return bundle.containsKey(TITLE) || bundle.containsKey(BODY);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
