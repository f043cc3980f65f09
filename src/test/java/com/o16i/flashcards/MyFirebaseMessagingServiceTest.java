/*
 * Feeds push messages to MyFirebaseMessagingService through its start intent and checks what it
 * posts and opens. push puts the message fields in the intent extras, adding a notification title
 * and body only when a title is given and a url only when one is given, then creates the service
 * and delivers one start command. The first two cases run with the test process in the foreground;
 * the last one lists the process as cached to put the app in the background.
 */
package com.o16i.flashcards;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * An instance field, so each test gets the app's notification service afresh.
     */
    private final NotificationManager notifications = (NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a push whose extras are the message, as the messaging service receives it. */
    private static void push(String title, String url) {
        Intent message = new Intent(App.instance, MyFirebaseMessagingService.class);
        // Every message carries a sender; only the notification and url fields differ between
        // cases.
        message.putExtra("from", "sender");
        if (title != null) {
            message.putExtra("gcm.notification.title", title);
            message.putExtra("gcm.notification.body", "Body");
        }
        if (url != null) {
            message.putExtra("url", url);
        }
        // A single start command, with no flags and start id 1, delivers the message.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void foregroundPushPostsNotificationAndOpensItsUrl() {
        push("News", "https://www.example.com/page");

        // In the foreground a web url is opened at once with ACTION_VIEW.
        Intent browser = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/page", browser.getDataString());
        // The notification is looked up by id 0, the id the service posts it under.
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("mello_channel_id", notification.getChannelId());
        // The channel the notification names is also registered with the manager.
        assertEquals("mello_channel_id", notifications.getNotificationChannel("mello_channel_id").getId());
        // Tapping the notification opens the same url.
        assertEquals("https://www.example.com/page", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void pushWithoutWebUrlOrNotificationOrForeground() {
        // A url that is no web address opens nothing; a tap opens the main screen.
        push("News", "mailto:someone@example.com");
        // A mailto address is no web url, so no browser is started.
        assertNull(shadowOf(App.instance).getNextStartedActivity());
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // A data-only message posts nothing.
        notifications.cancelAll();
        push(null, "https://www.example.com/page");
        // With no title there is no notification part, so nothing is posted and the url is not
        // opened.
        assertEquals(0, shadowOf(notifications).size());
        assertNull(shadowOf(App.instance).getNextStartedActivity());

        // In the background a message is only logged.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(App.instance.getPackageName(), android.os.Process.myPid(), null);
        // IMPORTANCE_CACHED, set as the only running process, marks the app as in the background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) App.instance.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        push("News", "https://www.example.com/page");
        // The same push that posted and opened before now does neither.
        assertEquals(0, shadowOf(notifications).size());
        assertNull(shadowOf(App.instance).getNextStartedActivity());
    }
}
