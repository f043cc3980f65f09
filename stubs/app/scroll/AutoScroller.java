// Compile-only stand-in for the AndroidX AutoScrollHelper (members as the code calls them).
package app.scroll;

public class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public Ramp ramp;
    public android.view.View targetView;

    /**
     * Always false; the library's AutoScrollHelper instead checks whether the target can scroll
     * that way.
     */
    public boolean shouldAnimate() {
        return false;
    }

    public static final class Ramp {
        public long startTime;
        public long stopTime;
        public long deltaTime;
        public float stopValue;
        public int rampDownDuration;
        public int deltaY;

        public float valueAt(long currentTime) {
            return 0;
        }
    }
}
