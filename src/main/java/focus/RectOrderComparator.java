package focus;

import O.k_2;

import R2.H;

import android.graphics.Rect;

import java.util.Comparator;

/**
 * Sorts nodes by top edge, then left, bottom and right. Horizontal comparisons are reversed when
 * rtl is set.
 */
public final class RectOrderComparator implements Comparator {

    public final boolean rtl;
    /**
     * Both scratch rects are overwritten on every compare, so one instance must not serve
     * concurrent sorts.
     */
    public final Rect tempRectA = new Rect();
    public final Rect tempRectB = new Rect();
    public final H layout;

    public RectOrderComparator(boolean isRtl, H layout) {
        rtl = isRtl;
        this.layout = layout;
    }

    @Override
    public int compare(Object a, Object b) {
        final k_2 nodeA = (k_2) a;
        nodeA.f(tempRectA);
        final k_2 nodeB = (k_2) b;
        nodeB.f(tempRectB);

        // Favor top-to-bottom.
        if (tempRectA.top < tempRectB.top) {
            return -1;
        } else if (tempRectA.top > tempRectB.top) {
            return 1;
        }

        // Then left-to-right.
        if (tempRectA.left < tempRectB.left) {
            // When RTL, right nodes appear first.
            return rtl ? 1 : -1;
        } else if (tempRectA.left > tempRectB.left) {
            // When RTL, left nodes appear last.
            return rtl ? -1 : 1;
        }

        // Then to break ties, by bottom edge.
        if (tempRectA.bottom < tempRectB.bottom) {
            return -1;
        } else if (tempRectA.bottom > tempRectB.bottom) {
            return 1;
        }

        // Finally, by right edge.
        if (tempRectA.right < tempRectB.right) {
            // When RTL, right nodes appear first.
            return rtl ? 1 : -1;
        } else if (tempRectA.right > tempRectB.right) {
            // When RTL, left nodes appear last.
            return rtl ? -1 : 1;
        }

        // They are in the same place.
        return 0;
    }
}
