package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The match tab's list has the same views as the flash-card tab's.
 */
public final class MatchSectionsBinding extends SectionsBinding {

    public MatchSectionsBinding(FrameLayout root, RecyclerView sectionList) {
        super(root, sectionList);
    }
}
