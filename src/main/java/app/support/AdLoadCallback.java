/*
 * Receives the result of the interstitial load that AdsManager.loadInterstitialAd starts. A
 * successful load stores the ad on that manager, and a failed load leaves the manager's previous
 * value as it was.
 */
package app.support;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final AdsManager manager;

    public AdLoadCallback(AdsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
    }
}
