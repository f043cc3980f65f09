// Compile-only stand-in for RecyclerView's fast scroller (members as the code calls them).
package androidx.recyclerview.widget;

public final class b_2 {
    public int A;
    public android.animation.ValueAnimator z;
    public android.graphics.drawable.Drawable c;
    public android.graphics.drawable.Drawable d;
    public android.view.View s;
}
