// Stand-in for androidx ViewPager2 (members as this app calls them): shows one page of its adapter at a time;
// a page's holder is made and bound when the page is first shown.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ItemViewHolder;

import java.util.ArrayList;

public class ViewPager2 extends FrameLayout {
    private RecyclerView.a_2 adapter;
    private final ArrayList<ItemViewHolder> pages = new ArrayList<>();
    private final Runnable onChanged = this::showCurrent;
    private int currentItem;

    // Compile-only members for library code (app.analytics.DispatchingCallback type 9).
    public boolean E;

    public void b(int item) {
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView.a_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.a_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregister(onChanged);
        }
        this.adapter = adapter;
        pages.clear();
        currentItem = 0;
        if (adapter != null) {
            adapter.a.register(onChanged);
        }
        showCurrent();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        showCurrent();
    }

    // Binds the current page (clamped to the adapter's pages) and shows it alone.
    private void showCurrent() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.a();
        while (pages.size() > count) {
            pages.remove(pages.size() - 1);
        }
        if (count == 0) {
            return;
        }
        while (pages.size() < count) {
            pages.add(null);
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        ItemViewHolder page = pages.get(currentItem);
        if (page == null) {
            page = adapter.f(this, adapter.c(currentItem));
            pages.set(currentItem, page);
        }
        adapter.e(page, currentItem);
        addView(page.itemView);
    }
}
