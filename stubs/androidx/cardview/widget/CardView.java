// Stand-in for androidx CardView (members as this app calls them): a frame on a rounded, raised background that can be tinted.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background from the layout is kept; otherwise the card gets its own rounded shape.
        if (getBackground() == null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackgroundFloating});
            GradientDrawable card = new GradientDrawable();
            card.setColor(a.getColor(0, 0xFFFFFFFF));
            a.recycle();
            float density = getResources().getDisplayMetrics().density;
            card.setCornerRadius(8 * density);
            setBackground(card);
            if (getElevation() == 0) {
                setElevation(2 * density);
            }
        }
    }
}
