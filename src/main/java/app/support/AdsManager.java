package app.support;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.o16i.flashcards.App;
import com.o16i.flashcards.R;

import app.ui.listeners.SectionStartListener;

import java.util.HashMap;

/**
 * Shows banners and the single cached interstitial. Every entry point returns early for premium
 * users, and showInterstitialAd still starts the section in that case.
 */
public class AdsManager {

    public InterstitialAd interstitialAd;

    /**
     * Banners are cached per position in banners, and adStates tracks whether each one has loaded.
     * A cached view is reused as is, not requested again.
     */
    public static void showBannerAd(ViewGroup adContainer, HashMap banners, HashMap adStates, int position, String configUnitId, ShimmerFrameLayout shimmerLayout) {
        if (App.premiumManager.hasPremium) {
            return;
        }

        // search adPreview from hashmap
        AdView preview = (AdView) banners.get(position);

        // check if an ad view exists for this position
        if (preview == null) {
            // create an ad view

            // assign ad data to this ad view
            AdView adView = new AdView(App.instance);
            adView.setAdSize(AdSize.h);
            adView.setAdUnitId(configUnitId);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);

            // set listener to handle failed and loaded ads
            adView.setAdListener(new BannerAdListener(position, adStates, shimmerLayout, adContainer, banners));

            adView.loadAd(adRequest);  // start loading
            banners.put(position, adView);  // cache the ad view
            // Stays false until BannerAdListener reports a successful load.
            adStates.put(position, Boolean.FALSE);  // set to unloaded state
            preview = adView;
        }

        // detach the ad view from its previous parent
        ViewParent parent = preview.getParent();
        // An AdView can have only one parent, so a reused banner must leave its old container
        // before addView, or Android throws IllegalStateException.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(preview);
        }

        adContainer.removeAllViews();
        adContainer.addView(preview);
    }

    /**
     * Builds and requests a new banner on every call; nothing is cached and no load state is kept.
     */
    public static void showSimpleBannerAd(ViewGroup container, String configUnitId) {

        if (App.premiumManager.hasPremium) {
            return;
        }

        // create ad and set params
        AdView adView = new AdView(App.instance);
        adView.setAdSize(AdSize.h);
        adView.setAdUnitId(configUnitId);

        // build and start loading
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        adView.setAdListener(new BannerLogListener());

        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }

        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * The result arrives in AdLoadCallback, which stores it in interstitialAd.
     */
    public final void loadInterstitialAd() {

        if (App.premiumManager.hasPremium) {
            return;
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(App.instance, App.instance.getResources().getString(R.string.fullscreen_ad_unit), adRequest, new AdLoadCallback(this));
    }

    /**
     * Without a ready ad, or with premium, the section starts at once. Otherwise it starts when
     * the ad is dismissed.
     */
    public final void showInterstitialAd(SectionStartListener listener) {

        if (App.premiumManager.hasPremium) {
            listener.startSection();
            return;
        }

        if (this.interstitialAd == null) {
            listener.startSection();  // run callback when ad is not assigned
            return;
        }

        // else assign callback to an ad object
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, listener));

        // show preloader while ad is loading
        AlertDialog.Builder builder = new AlertDialog.Builder(App.instance.mainActivity);
        builder.setCancelable(false);
        builder.setView(R.layout.preloader_layout);

        App instance = App.instance;
        instance.dialog = builder.create();
        instance.dialog.setCancelable(true);
        instance.dialog.show();

        // show ad after period of time, hide preloader
        Handler handler = new Handler(Looper.getMainLooper());
        // The ad is shown and the preloader dismissed one second (1000 ms) later, through
        // DelayedAdAction with action 1.
        handler.postDelayed(new DelayedAdAction(this, 1), 1000);
    }
}
