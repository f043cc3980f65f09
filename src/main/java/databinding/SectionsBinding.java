package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a section-list tab: the root frame and its list.
 */
public class SectionsBinding {
    public final FrameLayout root;
    public final RecyclerView sectionList;

    public SectionsBinding(FrameLayout root, RecyclerView sectionList) {
        this.root = root;
        this.sectionList = sectionList;
    }
}
