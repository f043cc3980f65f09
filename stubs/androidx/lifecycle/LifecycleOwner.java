// Stand-in for androidx LifecycleOwner: an activity, or a fragment's view (h0.s_2.b0).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
