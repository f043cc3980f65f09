// Stand-in for androidx OnBackPressedDispatcher (members as this app calls them).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * Back runs the newest enabled callback; with none enabled it runs the fallback (the activity's
 * own back, which leaves it). A callback is dropped when its owner ends.
 */
public final class OnBackPressedDispatcher {

    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
        owner.getLifecycle().addOnDestroy(() -> callbacks.remove(callback));
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        a(owner, callback);
    }

    public void c() {
        for (int index = callbacks.size() - 1; index >= 0; index--) {
            OnBackPressedCallback callback = callbacks.get(index);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }

    public void onBackPressed() {
        c();
    }
}
