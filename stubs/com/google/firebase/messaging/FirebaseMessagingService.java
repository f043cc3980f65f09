// Stand-in for Firebase Messaging's FirebaseMessagingService over android.app.Service (members as this app calls them): a push is delivered by starting the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.messaging.PushMessage;

/**
 * Started with an intent, the service turns the intent's extras into the message handed to
 * onMessageReceived, then stops itself. The extras are the message as it arrives:
 *   "from"                    the sender;
 *   "gcm.notification.title"  the notification part's title;
 *   "gcm.notification.body"   the notification part's body (either key makes a notification part,
 *                             see app.payload.TopLevelDestinations);
 *   any other string extra    a data entry, e.g. "url".
 * The message keeps them as its bundle; its notification part and data map are read from it.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(PushMessage message) {
    }
}
