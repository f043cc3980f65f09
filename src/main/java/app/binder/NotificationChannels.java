package app.binder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

/**
 * The channel push messages are posted on while the app is in the foreground.
 */
public final class NotificationChannels {

    public static NotificationChannel create() {
        return new NotificationChannel("mello_channel_id", "Mello", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * From API 26 the channel's sound replaces the notification's own, so the channel gets the
     * same default notification sound the message sets.
     */
    public static void configure(NotificationChannel channel) {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), attributes);
    }
}
