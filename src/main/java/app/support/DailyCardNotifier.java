package app.support;

import app.binder.ChannelFactory;

import B.r_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCSection;

import java.util.Random;

/**
 * Once sections are loaded, posts one notification showing a random card's question and answer.
 */
public final class DailyCardNotifier implements SectionsLoadCallback {

    public final NotificationCompat.Builder builder;
    public final PendingIntent contentIntent;
    public final Context context;

    public DailyCardNotifier(NotificationCompat.Builder builder, PendingIntent contentIntent, Context context) {
        this.builder = builder;
        this.contentIntent = contentIntent;
        this.context = context;
    }

    @Override
    public final void onSectionsReady() {

        // pick a random card from the loaded sections
        SectionStore config = App.instance.appConfig;
        Random rnd = new Random();

        FCCard randomCard = null;

        // With no sections nothing is posted. nextInt(n) returns 0 to n-1, so the bound checks
        // below always pass.
        if (config.sections.size() >= 1) {

            // pick a random card from the set of sections
            int sectionIdx = rnd.nextInt(config.sections.size());
            if (sectionIdx < config.sections.size()) {

                FCSection store = (FCSection) config.sections.get(sectionIdx);
                // Each section is expected to hold at least one card; nextInt(0) throws
                // IllegalArgumentException.
                int cardIdx = rnd.nextInt(store.cards.size());

                if (cardIdx < store.cards.size()) {
                    randomCard = store.cards.get(cardIdx);
                }
            }
        }

        if (randomCard == null) {
            return;
        }

        // system should show an answer of this card
        String question = randomCard.getText();
        // getText is read before and after setting showAnswer, giving question then answer from
        // the same card. The flag is cleared again afterwards.
        randomCard.showAnswer = true;
        String answer = randomCard.getText();
        randomCard.showAnswer = false;

        // build a notification for this random card
        r_2 style = new r_2();
        style.c = NotificationCompat.Builder.limitCharSequenceLength(question + " = " + answer);
        style.b = NotificationCompat.Builder.limitCharSequenceLength("Got 5 Minutes? Learn new words now!");

        NotificationCompat.Builder builder = this.builder;
        this.builder.g = this.contentIntent;
        this.builder.mNotification.icon = R.mipmap.ic_launcher;
        this.builder.j = Notification.PRIORITY_MAX;
        builder.setStyle(style);

        NotificationManager nm = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // setup notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // one channel per card id
            String channelId = randomCard.cardId + "";
            NotificationChannel channel = ChannelFactory.createChannel(channelId);
            nm.createNotificationChannel(channel);

            // attach the channel to the notification
            builder.mChannelId = channelId;
        }


        // post the notification under the card id
        int notificationId = 0 + randomCard.cardId;
        Notification notification = builder.a();
        nm.notify(notificationId, notification);

    }

}
