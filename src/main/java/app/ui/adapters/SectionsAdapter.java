package app.ui.adapters;

import app.tasks.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MatchSectionsRefresher;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCSection;

import java.util.ArrayList;
import java.util.HashMap;

public final class SectionsAdapter extends RecyclerView.a_2 {
    public final HashMap adLoadedFlags;
    public final boolean adsDisabled;
    public final HashMap adViewCache;
    public MatchSectionsRefresher listener;
    public final FCSection headerSection;
    public final ArrayList sections;

    /**
     * sections is taken from appConfig once here, while getSection reads appConfig directly on
     * every call.
     */
    public SectionsAdapter(boolean adsDisabled) {
        this.adViewCache = new HashMap();
        this.adLoadedFlags = new HashMap();
        this.adsDisabled = adsDisabled;
        this.sections = App.instance.appConfig.sections;
        this.headerSection = new FCSection();
    }

    // Item count: the sections plus a header item, plus up to three ad slots.
    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int a() {
        ArrayList arrayList = this.sections;
        // The +1 is the header item at index 0. For example, 10 sections give 11, plus min(11 / 3,
        // 3) = 3 ads, for 14 items. A null list gives 1.
        int size = arrayList != null ? arrayList.size() + 1 : 1;
        if (this.adsDisabled) {
            return size;
        }
        return size + Math.min(size / 3, 3);
    }

    // Item id: ad slots have no stable id.
    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final long b(int position) {
        if (c(position) == 1) {
            // -1 matches RecyclerView's NO_ID.
            return -1L;
        }
        return getSection(position).sectionId;
    }

    // View type: every fourth slot within the first twelve is an ad (1), the rest are sections (0).
    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int c(int position) {
        // Ads fall at positions 3, 7 and 11 only. Position 15 also satisfies (position + 1) % 4
        // but is past the three-ad cap.
        if (this.adsDisabled || (position + 1) % 4 != 0 || position / 4 >= 3) {
            return 0;
        }
        return 1;
    }

    // Binds a section card or an ad slot.
    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final void e(ItemViewHolder viewHolder, int position) {
        BaseSectionViewHolder baseSectionViewHolder = (BaseSectionViewHolder) viewHolder;
        if (baseSectionViewHolder instanceof SectionCardViewHolder) {
            FCSection section = getSection(position);
            SectionCardViewHolder sectionCardViewHolder = (SectionCardViewHolder) baseSectionViewHolder;
            // The listener is rebuilt on every bind so it carries this bind's position.
            sectionCardViewHolder.card.setOnClickListener(new ItemClickListener(this, position, 0));
            baseSectionViewHolder.bind(section, toSectionIndex(position));
            int lockVisibility = View.GONE;
            if (!this.adsDisabled) {
                // Same 60% rule as the click handler, shown only while ads are enabled. For
                // example, with 10 sections, indexes above 6 show the lock. A null list locks
                // nothing, as it holds only the header.
                if (this.sections != null && toSectionIndex(position) > (this.sections.size() * 60) / 100) {
                    lockVisibility = View.VISIBLE;
                }
            }
            sectionCardViewHolder.lockOverlay.setVisibility(lockVisibility);
            return;
        }
        if (baseSectionViewHolder instanceof AdViewHolder) {
            // The raw adapter position is the key into the shared ad maps.
            baseSectionViewHolder.bind(null, position);
        }
    }

    // Creates the holder for the given view type.
    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final ItemViewHolder f(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_ads_layout, viewGroup, false), this.adViewCache, this.adLoadedFlags);
        }
        return new SectionCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_item_1, viewGroup, false));
    }

    /**
     * Index 0, and any index past the list, returns the shared headerSection. Other indexes map to
     * list index - 1.
     */
    public final FCSection getSection(int position) {
        int sectionIndex = toSectionIndex(position);
        FCSection fallbackSection = this.headerSection;
        if (sectionIndex == 0) {
            return fallbackSection;
        }
        ArrayList arrayList = App.instance.appConfig.sections;
        if (arrayList != null) {
            int listIndex = sectionIndex - 1;
            if (listIndex < arrayList.size()) {
                return (FCSection) arrayList.get(listIndex);
            }
        }
        return fallbackSection;
    }

    // Maps an adapter position to a section index by skipping the ad slots before it.
    public final int toSectionIndex(int position) {
        if (this.adsDisabled) {
            return position;
        }
        // For example, position 5 gives 5 - 1 = 4. From position 12 on, all three ads precede it,
        // so position 13 gives 10.
        return position - Math.min(position / 4, 3);
    }
}
