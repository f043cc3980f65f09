// Stand-in for androidx NotificationCompat.Builder under another name (members as this app calls them).
package app.dispatch;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder extends NotificationCompat.Builder {
    /** The notification being built (the builder's mNotification). */
    public final Notification notification = mNotification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /**
     * The library's build() takes no arguments and reads the builder's own fields; this one passes
     * on these three fields.
     */
    public Notification build() {
        return build(contentTitle, contentText, contentIntent);
    }
}
