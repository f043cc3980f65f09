/*
 * Checks the daily reminder end to end: it takes the alarm the app has already scheduled, fires
 * its pending broadcast, waits for the notification, and matches the notification back to the card
 * whose id it carries.
 */
package com.o16i.flashcards.managers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.o16i.flashcards.App;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.TestSupport;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FCBroadcastReceiverTest {

    @Test
    public void dailyAlarmPostsARandomCardWithItsAnswer() throws Exception {
        AlarmManager alarms = (AlarmManager) App.instance.getSystemService(Context.ALARM_SERVICE);
        // The alarm must already be scheduled when the test starts; sending its operation delivers
        // the broadcast at once instead of after a day.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        alarm.operation.send();

        NotificationManager notifications = (NotificationManager) App.instance.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification appears only after queued work runs, so the test polls for it rather
        // than reading it straight away.
        TestSupport.waitFor(() -> shadowOf(notifications).size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        FCCard card = null;
        // The channel id holds the card id as a string, e.g. card 42 gives channel "42", and this
        // scan over every section's cards finds that card.
        for (Object section : App.instance.appConfig.sections) {
            for (FCCard candidate : ((FCSection) section).cards) {
                if (String.valueOf(candidate.cardId).equals(notification.getChannelId())) {
                    card = candidate;
                }
            }
        }
        assertNotNull(card);
        // The same card id also serves as the notification id.
        assertEquals(notification, shadowOf(notifications).getNotification(card.cardId));
        assertEquals(card.getFrontText() + " = " + card.getBackText(), notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The card still shows its question, so a second pick of it reads the same.
        assertEquals(card.getFrontText(), card.getText());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
