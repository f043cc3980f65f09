// Stand-in for Firebase Messaging's RemoteMessage.Notification under the made-up name app.notify.CacheFile (members as this app calls them).
package app.notify;

import app.payload.TopLevelDestinations;

/** The notification part of a message. */
public final class CacheFile {

    public final String body;

    public CacheFile(TopLevelDestinations params) {
        this.body = params.getString(TopLevelDestinations.BODY);
    }
}
