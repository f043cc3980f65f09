// Stand-in for androidx RecyclerView (members as this app calls them): a vertical list that drags to scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.tasks.ItemViewHolder;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {

    /** The adapter: a() item count, c(i) view type, f(parent, type) new holder, e(holder, i) bind. */
    public abstract static class a_2 {
        /** The adapter's data observer: a.b() tells every list showing it that the data changed. */
        public final DataObserver a = new DataObserver();

        public abstract int a();

        public long b(int position) {
            return -1L;
        }

        public int c(int position) {
            return 0;
        }

        public abstract void e(ItemViewHolder holder, int position);

        public abstract ItemViewHolder f(ViewGroup parent, int viewType);
    }

    public static final class DataObserver {
        private final ArrayList<Runnable> observers = new ArrayList<>();

        public final void b() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        /** Runs observer on every change, until unregistered. */
        public final void register(Runnable observer) {
            observers.add(observer);
        }

        public final void unregister(Runnable observer) {
            observers.remove(observer);
        }
    }

    private a_2 adapter;
    private final Runnable onChanged = this::bindItems;
    private final ArrayList<ItemViewHolder> holders = new ArrayList<>();
    private final ArrayList<Integer> holderTypes = new ArrayList<>();
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub always stacks rows in one vertical column, while the real RecyclerView shows
        // no rows until a layout manager is attached.
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(a_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregister(onChanged);
        }
        this.adapter = adapter;
        holders.clear();
        holderTypes.clear();
        removeAllViews();
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.a.register(onChanged);
            bindItems();
        }
    }

    // Binds every position, reusing the holder already at a position when its view type still matches.
    private void bindItems() {
        // Each position gets a bound holder and a child view at once, with no recycling, while the
        // real RecyclerView binds only the rows its layout manager puts on screen.
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            int type = adapter.c(i);
            if (i < holders.size() && holderTypes.get(i) == type) {
                adapter.e(holders.get(i), i);
                continue;
            }
            ItemViewHolder holder = adapter.f(this, type);
            adapter.e(holder, i);
            if (i < holders.size()) {
                holders.set(i, holder);
                holderTypes.set(i, type);
                removeViewAt(i);
            } else {
                holders.add(holder);
                holderTypes.add(type);
            }
            addView(holder.itemView, i);
        }
        while (holders.size() > count) {
            int last = holders.size() - 1;
            holders.remove(last);
            holderTypes.remove(last);
            removeViewAt(last);
        }
    }

    // Rows take their own heights, however tall the list is; the list keeps the size its parent gives.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        int max = Math.max(0, computeVerticalScrollRange() - getHeight());
        super.scrollTo(x, Math.max(0, Math.min(y, max)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a list taller than itself takes a drag from its items.
                if (computeVerticalScrollRange() > getHeight() && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            default:
                // Lifting the finger only ends the drag in this stub, while the real RecyclerView
                // can fling on release, based on the drag's velocity.
                dragging = false;
                return true;
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getChildCount() == 0 ? getHeight() : getChildAt(getChildCount() - 1).getBottom() + getPaddingBottom();
    }
}
