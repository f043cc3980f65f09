// Stand-in for Google Mobile Ads MediationInterstitialListener (compile-only; members as app/support/FullScreenAdCallback calls them).
package com.google.android.gms.ads.mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface MediationInterstitialListener {

    void onAdOpened(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);
}
