/*
 * Shows one ad slot in a section list, using two maps keyed by adapter position that it shares
 * with the adapter that made it. bind() looks up this position in both maps. When an ad view is
 * cached and flagged as loaded, it hides the shimmer placeholder and moves that view into the
 * container. Otherwise it shows the shimmer and hands the container, both maps, the position and
 * the shimmer to AdsManager.showBannerAd.
 */
package app.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCSection;

import java.util.HashMap;

import app.support.AdsManager;
import views.SectionPreview;

public final class AdViewHolder extends BaseSectionViewHolder {
    /**
     * Loaded flags keyed by Integer adapter position, shared with the adapter and every other ad
     * holder it creates.
     */
    public final HashMap adLoaded;
    /**
     * Ad views keyed by Integer adapter position. The cache outlives holders, so a view may still
     * be attached to another holder's container.
     */
    public final HashMap adViews;
    public final RelativeLayout container;
    public final ShimmerFrameLayout shimmer;

    public AdViewHolder(View view, HashMap adViews, HashMap adLoaded) {
        super(view);
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer);
        this.container = (RelativeLayout) view.findViewById(R.id.rl_view);
        this.adViews = adViews;
        this.adLoaded = adLoaded;
    }

    @Override // app.ui.adapters.BaseSectionViewHolder
    public final void bind(FCSection section, int position) {
        SectionPreview sectionPreview = (SectionPreview) this.adViews.get(Integer.valueOf(position));
        Boolean loaded = (Boolean) this.adLoaded.get(Integer.valueOf(position));
        RelativeLayout relativeLayout = this.container;
        ShimmerFrameLayout shimmerFrameLayout = this.shimmer;
        // A missing flag counts as not loaded, the same as an explicit false.
        if (sectionPreview != null && loaded != null && loaded.booleanValue()) {
            shimmerFrameLayout.c();
            shimmerFrameLayout.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            ViewParent parent = sectionPreview.getParent();
            // An Android view can have only one parent, so addView below would throw
            // IllegalStateException if a recycled holder still held this ad view.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(sectionPreview);
            }
            // Clears any ad left from an earlier position bound to this recycled holder.
            relativeLayout.removeAllViews();
            relativeLayout.addView(sectionPreview);
            return;
        }
        shimmerFrameLayout.b();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the container's layout space while the placeholder shows.
        relativeLayout.setVisibility(View.INVISIBLE);
        AdsManager.showBannerAd(this.container, this.adViews, this.adLoaded, position, App.instance.getResources().getString(R.string.bookmark_mw), this.shimmer);
    }
}
