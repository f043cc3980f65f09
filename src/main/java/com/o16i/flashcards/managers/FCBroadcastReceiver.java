/*
 * On each broadcast, builds a notification builder on channel "notify_001" and a pending intent
 * that opens MainActivity. It then passes both, with the context, to a DailyCardNotifier that it
 * gives to the app config's section loader.
 */
package com.o16i.flashcards.managers;

import app.dispatch.NotificationBuilder;

import app.support.DailyCardNotifier;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.o16i.flashcards.App;
import com.o16i.flashcards.MainActivity;

public class FCBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("broadcast", "ReceivedBROADCASt");

        String channelId = "notify_001";
        NotificationBuilder builder = new NotificationBuilder(context.getApplicationContext(), channelId);

        // FLAG_UPDATE_CURRENT reuses a matching pending intent and updates its extras.
        // FLAG_IMMUTABLE stops other apps from changing it.
        PendingIntent pending = PendingIntent.getActivity(
                context,
                0,
                new Intent(context.getApplicationContext(), MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        App.instance.appConfig.loadSections(
                new DailyCardNotifier(builder, pending, context));
    }
}
