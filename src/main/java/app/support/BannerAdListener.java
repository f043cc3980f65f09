package app.support;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

/**
 * Listener for one cached banner position. It records whether that banner loaded and swaps the
 * shimmer placeholder for the ad, or collapses the slot.
 */
public final class BannerAdListener extends AdListener {
    public final int position;
    public final HashMap adStates;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewGroup adContainer;
    public final HashMap loadingAds;

    public BannerAdListener(int i, HashMap hashmap, ShimmerFrameLayout shimmerframelayout, ViewGroup viewgroup, HashMap hashmap1) {
        position = i;
        adStates = hashmap;
        shimmerLayout = shimmerframelayout;
        adContainer = viewgroup;
        loadingAds = hashmap1;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int pos = position;
        Log.d("FCAdsManager", "Banner ad failed for position: " + pos + ". Error: " + loadAdError.b);

        // drop the cached ad view for this position
        loadingAds.remove(pos);
        // With the cached view removed above, the next showBannerAd call for this position creates
        // and loads a fresh banner.
        adStates.put(pos, Boolean.FALSE);

        // hide shimmer effect
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        shimmerLayout.c();
        // Neither the shimmer nor the container takes space.
        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);

        // hide parent layout when ad fails to load
        ViewParent parent = shimmerLayout.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            // Zero size and zero margins collapse the whole slot, so no blank gap stays where the
            // banner would be.
            parentView.getLayoutParams().height = 0;
            parentView.getLayoutParams().width = 0;
            if (parentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parentView.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                parentView.setLayoutParams(params);
            }
            parentView.requestLayout();
        }
    }

    @Override
    public final void onAdLoaded() {
        int pos = position;

        Log.d("FCAdsManager", "Banner ad loaded for position: " + pos);

        // mark the ad for this position as loaded
        adStates.put(pos, Boolean.TRUE);

        // show ad, hide shimmer effect
        ShimmerFrameLayout shimmer = this.shimmerLayout;
        shimmer.c();
        shimmer.setVisibility(View.GONE);
        // The container already holds the AdView added by showBannerAd.
        adContainer.setVisibility(View.VISIBLE);
    }
}
