// Stand-in for the ads SDK's task that initializes it off the calling thread (app.ads.InitRunnable).
package app.ads;

import android.content.Context;

public final class InitRunnable implements Runnable {

    public final MobileAdsSettings settings;
    public final Context context;

    public InitRunnable(MobileAdsSettings settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
