// Stand-in for the back stack inside androidx NavController (members as this app calls them).
package androidx.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;

import r0.I_2;
import r0.t_2;

/**
 * f holds the entries, oldest first, with the graph's own entry at the bottom. k(...) pops, b()
 * shows the top entry's fragment and tells the listeners. While more than one destination is
 * stacked, back pops the top one.
 */
public final class NavBackStack {

    public final ArrayDeque<t_2> f = new ArrayDeque<>();
    public final I_2 graph;
    final ArrayList<NavController.OnDestinationChangedListener> listeners = new ArrayList<>();
    private final NavController controller;
    private final NavHostFragment host;

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            if (k(f().b.e, true, false)) {
                b();
            }
        }
    };

    NavBackStack(NavController controller, NavHostFragment host, I_2 graph) {
        this.controller = controller;
        this.host = host;
        this.graph = graph;
        f.add(new t_2(graph, null));
    }

    /** The top entry, or null when empty. */
    public t_2 f() {
        return f.peekLast();
    }

    /**
     * Pops the entries above the newest one of destinationId, and that one too when inclusive.
     * Returns whether anything was popped. saveState is what the caller passes; no state is kept
     * for popped entries here.
     */
    public boolean k(int destinationId, boolean inclusive, boolean saveState) {
        boolean found = false;
        for (t_2 entry : f) {
            found |= entry.b.e == destinationId;
        }
        if (!found) {
            return false;
        }
        boolean popped = false;
        while (f.peekLast().b.e != destinationId) {
            f.removeLast();
            popped = true;
        }
        if (inclusive) {
            f.removeLast();
            popped = true;
        }
        return popped;
    }

    /** Shows the top entry and tells the listeners. */
    public void b() {
        t_2 top = f();
        if (top == null) {
            return;
        }
        if (!(top.b instanceof I_2)) {
            host.show(top);
        }
        backCallback.setEnabled(f.size() > 2);
        for (NavController.OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(controller, top.b, top.args);
        }
    }
}
