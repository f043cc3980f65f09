// Stand-in for the ads SDK's task that initializes it off the calling thread (app.ads.InitRunnable).
package app.ads;

import android.content.Context;

public final class InitRunnable implements Runnable {

    public final MobileAdsSettings settings;
    public final Context context;
    public final int kind;

    public InitRunnable(MobileAdsSettings settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        settings.initialize(context);
    }
}
