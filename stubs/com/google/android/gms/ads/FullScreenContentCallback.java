// Stand-in for Google Mobile Ads FullScreenContentCallback (members as this app calls them; b() is the failed-to-show call).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void b() {
    }
}
