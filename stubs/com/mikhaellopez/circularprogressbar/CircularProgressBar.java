// Stand-in for mikhaellopez CircularProgressBar (members as this app calls them): a ring with an arc that turns while shown.
package com.mikhaellopez.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a faint ring and a quarter arc that turns once every 1.2 seconds while the view is
 * visible. onDraw reads neither progress nor progressMax, and the static helpers do nothing. The
 * library instead draws an arc sized by progress over progressMax and spins only in indeterminate
 * mode.
 */
public class CircularProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator spin;
    private float angle;

    // Compile-only members for library code (app.tasks.TaskRunnable case 11, AnimatorUpdateDispatcher case 1).
    public boolean indeterminateMode;
    public float progress;
    public float progressMax;
    public android.os.Handler b;
    public Runnable N;
    public app.progress.SlideDirection L;

    public static void a(CircularProgressBar bar, app.progress.SlideDirection direction) {
    }

    public static void b(CircularProgressBar bar, float progress) {
    }

    public static void c(CircularProgressBar bar, float angle) {
    }

    public static boolean e(app.progress.SlideDirection direction) {
        return false;
    }

    public static void h(CircularProgressBar bar, float progress, int mask) {
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = a.getColor(0, 0xFF3F51B5);
        a.recycle();
        float stroke = 4 * getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(color);
        ring.setAlpha(60);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(color);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible && spin == null) {
            spin = ValueAnimator.ofFloat(0f, 360f);
            spin.setDuration(1200L);
            spin.setRepeatCount(ValueAnimator.INFINITE);
            spin.addUpdateListener(animation -> {
                angle = (Float) animation.getAnimatedValue();
                invalidate();
            });
            spin.start();
        } else if (!isVisible && spin != null) {
            spin.cancel();
            spin = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = ring.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        bounds.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        canvas.drawOval(bounds, ring);
        canvas.drawArc(bounds, angle - 90f, 90f, false, arc);
    }
}
