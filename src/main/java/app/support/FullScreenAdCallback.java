/*
 * Full-screen ad callback whose role is chosen by the constructor. Mode 0 serves AdsManager's
 * interstitial: on dismissal it starts the waiting section and schedules a fresh interstitial load
 * 20000 ms later through DelayedAdAction. Mode 1 forwards dismissal and showing to a
 * MediationInterstitialListener, passing the adapter along.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import app.ui.listeners.SectionStartListener;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final int mode;
    public final Object adapter;
    public final Object listener;

    /**
     * In mode 0 the fields do not match their names: listener holds the AdsManager and adapter
     * holds the SectionStartListener. The casts in the callbacks below rely on this.
     */
    public FullScreenAdCallback(AdsManager manager, SectionStartListener listener) {
        this.mode = 0;
        this.listener = manager;
        this.adapter = listener;
    }

    public FullScreenAdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.mode = 1;
        this.adapter = adapter;
        this.listener = listener;
    }

    private void releaseAd() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        switch (mode) {
            case 0: {
                ((SectionStartListener) this.adapter).startSection();
                AdsManager manager = (AdsManager) this.listener;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAdAction(manager, 0), 20000L);
                return;
            }
            default: ((MediationInterstitialListener) listener).onAdClosed((AbstractAdViewAdapter) this.adapter); return;
        }
    }

    /**
     * In mode 0 this does the same as dismissal: it starts the section and schedules a reload
     * after 20000 ms. In mode 1 it does nothing.
     */
    @Override
    public void b() {
        switch (mode) {
            case 0: {
                ((SectionStartListener) this.adapter).startSection();
                AdsManager manager = (AdsManager) this.listener;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedAdAction(manager, 0), 20000L);
                return;
            }
            default: return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Mode 0 takes no action when the ad appears.
        switch (mode) {
            case 0:
                break;
            default: {
                ((MediationInterstitialListener) listener).onAdOpened((AbstractAdViewAdapter) this.adapter);
            }
        }
    }
}
