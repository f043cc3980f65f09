// Stand-in for Firebase Messaging's RemoteMessage under the made-up name app.messaging.PushMessage (members as this app calls them).
package app.messaging;

import android.os.Bundle;

import java.util.Map;

import app.notify.CacheFile;

/**
 * A received message: the bundle it came in. The notification part and the data map start
 * empty (null) and are filled in from the bundle by the reader, on first use.
 */
public final class PushMessage {

    public final Bundle bundle;
    public CacheFile notification;
    public Map data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
