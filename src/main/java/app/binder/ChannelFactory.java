package app.binder;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel a daily card notification is posted on.
 */
public final class ChannelFactory {

    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, "Daily card", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
