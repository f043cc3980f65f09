/*
 * Handles an incoming push message. It logs the sender and the body, and only while the app's
 * process is in the foreground or visible does it turn the message's custom data into a tap target
 * and post a system notification. A message with a web url opens the browser at once and the
 * notification reopens that url; any other message gets a notification that opens MainActivity.
 * The notification object and the data map are built from the message's bundle on first use and
 * stored on the message.
 */
package com.o16i.flashcards;

import app.binder.NotificationChannels;

import app.dispatch.NotificationBuilder;

import app.messaging.PushMessage;

import app.notify.CacheFile;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;


import app.payload.TopLevelDestinations;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
        Log.i("MyFirebaseMsgService", "From: " + remoteMessage.bundle.getString("from"));
        StringBuilder builder = new StringBuilder("Notification Message Body: ");
        // The notification is built from the bundle only when the bundle carries notification
        // fields; otherwise it stays null and the body is logged as null.
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (TopLevelDestinations.hasNotification(bundle)) {
                remoteMessage.notification = new CacheFile(new TopLevelDestinations(bundle));
            }
        }
        Log.i("MyFirebaseMsgService", builder.append(remoteMessage.notification != null ? (String) remoteMessage.notification.body : null).toString());

        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills in this process's importance. Any importance other than
        // foreground or visible, such as background, skips the notification entirely.
        ActivityManager.getMyMemoryState(myProcess);

        if (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            //app is running in the foreground

        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            if (TopLevelDestinations.hasNotification(bundle)) {
                remoteMessage.notification = new CacheFile(new TopLevelDestinations(bundle));
            }
        }
        if (remoteMessage.notification != null) {
        // collect the custom data entries of the message once
        if (remoteMessage.data == null) {
            // Only string values are kept, and keys with a google. or gcm. prefix are dropped, as
            // are from, message_type and collapse_key. A bundle with from, url and gcm.n.title
            // keys yields only url.
            ArrayMap<String, String> params = new ArrayMap<>();
            BaseBundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        params.put(key, text);
                    }
                }
            }
            remoteMessage.data = params;
        }
        // A missing url gives null, which isWebUrl rejects, so the MainActivity path is taken.
        String m_contentURL = (String) remoteMessage.data.get("url");

        // going to the URL that server wants to send to the user, via intent

        Intent intent;
        // Create a Notification URL intent with some extra flags.
        if (isWebUrl(m_contentURL)) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(m_contentURL));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The browser opens as soon as the message arrives, and the same intent also backs the
            // notification.
            startActivity(intent);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // FLAG_ONE_SHOT lets the pending intent fire only once. Request code 0 is shared by every
        // notification posted here.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /*Request code*/, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        String channelId = "mello_channel_id";
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, channelId);
        notificationBuilder.notification.icon = R.mipmap.ic_launcher;
        // Title and text are fixed strings and do not come from the message.
        notificationBuilder.contentTitle = NotificationBuilder.limitLength("Mello");
        notificationBuilder.contentText = NotificationBuilder.limitLength("Hello");
        notificationBuilder.setAutoCancel(true);
        Notification notification = notificationBuilder.notification;
        notification.sound = defaultSoundUri;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        notificationBuilder.contentIntent = pendingIntent;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels are required from Android 8.0 (API 26) on. Creating a channel
        // whose id already exists does not add a second one.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = NotificationChannels.create();
            NotificationChannels.configure(notificationChannel);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Because the id is fixed, each new notification replaces the one shown before it.
        int uniqueNotificationID = 0;
        notificationManager.notify(uniqueNotificationID, notificationBuilder.build());
        }
    }
    }

    /**
     * Returns true only for an http or https scheme, compared case-insensitively, with a non-empty
     * host. A mailto address, a path with no scheme, or null all return false.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null && !host.isEmpty();
    }
}
