// Stand-in for androidx Lifecycle (the part this app's owners need: the end of an activity or of a fragment's view).
package androidx.lifecycle;

import java.util.ArrayList;

public final class Lifecycle {

    private final ArrayList<Runnable> onDestroy = new ArrayList<>();
    private boolean destroyed;

    /** Runs the action when the owner ends; at once when it has already ended. */
    public void addOnDestroy(Runnable action) {
        if (destroyed) {
            action.run();
        } else {
            onDestroy.add(action);
        }
    }

    public void destroy() {
        destroyed = true;
        ArrayList<Runnable> actions = new ArrayList<>(onDestroy);
        onDestroy.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
