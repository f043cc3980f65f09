/*
 * Only logs the outcome of a banner ad load under the "FCAdsManager" tag.
 * AdsManager.showSimpleBannerAd attaches it, and neither callback changes any view or state.
 */
package app.support;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLogListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("FCAdsManager", "showBannerAd() An error occurred while banner ad was loading. Error Message: " + loadAdError.b + " loadAdError" + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("FCAdsManager", "showBannerAd() Banner ad was loaded");
    }
}
