/*
 * Runnable posted by AdsManager and FullScreenAdCallback. Action 0 starts loading the next
 * interstitial; any other action dismisses the preloader dialog and shows the held interstitial on
 * the main activity.
 */
package app.support;

import com.o16i.flashcards.App;

public final class DelayedAdAction implements Runnable {
    public final int action;
    public final AdsManager manager;

    public DelayedAdAction(AdsManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: manager.loadInterstitialAd(); break;
            default: App.instance.dialog.dismiss(); manager.interstitialAd.show(App.instance.mainActivity); break;
        }
    }
}
