package app.ui.adapters;

import N1.j_2;

import app.tasks.ItemViewHolder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * The section list of SectionsAdapter (favourites header, numbered cards, ad slots, the 60% lock)
 * for the flash-card and quiz tabs. Only the card click differs: it carries this adapter and the
 * tab's click type to ItemClickListener.
 */
public abstract class TabSectionsAdapter extends RecyclerView.a_2 {
    public final SectionsAdapter list;
    /**
     * The list's ad views and their loaded flags, keyed by adapter position.
     */
    public final HashMap adViewCache;
    public final HashMap adLoadedFlags;
    public final int clickType;

    TabSectionsAdapter(boolean adsDisabled, int clickType) {
        this.list = new SectionsAdapter(adsDisabled);
        this.adViewCache = this.list.adViewCache;
        this.adLoadedFlags = this.list.adLoadedFlags;
        this.clickType = clickType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int a() {
        return this.list.a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int c(int position) {
        return this.list.c(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final void e(ItemViewHolder viewHolder, int position) {
        this.list.e(viewHolder, position);
        // The card opens this tab's screen, so the match list's click is replaced.
        if (viewHolder instanceof SectionCardViewHolder) {
            ((SectionCardViewHolder) viewHolder).card.setOnClickListener(new ItemClickListener(this, position, this.clickType));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final ItemViewHolder f(ViewGroup viewGroup, int viewType) {
        return this.list.f(viewGroup, viewType);
    }

    /**
     * Destroys each cached ad view and empties both maps, so nothing carries over into a new view.
     */
    public final void releaseAds() {
        for (Object adView : this.adViewCache.values()) {
            if (adView != null) {
                ((j_2) adView).a();
            }
        }
        this.adViewCache.clear();
        this.adLoadedFlags.clear();
    }

    // Maps an adapter position to a section index by skipping the ad slots before it.
    public final int getSectionPosition(int position) {
        return this.list.toSectionIndex(position);
    }
}
