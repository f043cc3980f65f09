// Stand-in for androidx NotificationCompat (members as this app calls them): its Builder builds a framework
// Notification; app.dispatch.NotificationBuilder is the same builder under another name and extends it.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import B.r_2;

public class NotificationCompat {

    public static class Builder {
        private static final int MAX_LENGTH = 5 * 1024;

        private final Context context;
        /** Holds the icon, sound, audio attributes and flags that go into the built notification. */
        public final Notification mNotification = new Notification();
        public String mChannelId;
        /** The tap intent. */
        public PendingIntent g;
        /** The priority. */
        public int j;
        private r_2 style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_LENGTH) {
                return text.subSequence(0, MAX_LENGTH);
            }
            return text;
        }

        public Builder setStyle(r_2 style) {
            this.style = style;
            return this;
        }

        /** Builds the notification. */
        public Notification a() {
            return build(null, null, g);
        }

        protected final Notification build(CharSequence title, CharSequence text, PendingIntent contentIntent) {
            Notification.Builder builder = new Notification.Builder(context, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setWhen(mNotification.when)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(contentIntent)
                    .setPriority(j);
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(style.b).bigText(style.c));
            }
            Notification notification = builder.build();
            notification.sound = mNotification.sound;
            notification.audioStreamType = mNotification.audioStreamType;
            notification.audioAttributes = mNotification.audioAttributes;
            notification.flags |= mNotification.flags;
            return notification;
        }
    }
}
