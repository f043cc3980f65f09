// Stand-in for Facebook ShimmerFrameLayout (members as this app calls them): b() starts a pulsing placeholder, c() stops it.
package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private ValueAnimator pulse;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        if (pulse != null) {
            return;
        }
        // Fades the whole view's alpha, unlike the library, which sweeps a light gradient across
        // it.
        pulse = ValueAnimator.ofFloat(1f, 0.4f);
        pulse.setDuration(800L);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> setAlpha((Float) animation.getAnimatedValue()));
        pulse.start();
    }

    public void c() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        setAlpha(1f);
    }
}
