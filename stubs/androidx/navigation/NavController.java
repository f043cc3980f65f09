// Stand-in for androidx NavController (members as this app calls them); its back stack is the field b.
package androidx.navigation;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import r0.I_2;
import r0.NavDestination;
import r0.t_2;

public final class NavController {

    /** Told of each destination shown, and of the current one when added. */
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final NavBackStack b;

    public NavController(NavHostFragment host, I_2 graph) {
        b = new NavBackStack(this, host, graph);
    }

    public void a(OnDestinationChangedListener listener) {
        b.listeners.add(listener);
        t_2 current = b.f();
        if (current != null) {
            listener.onDestinationChanged(this, current.b, current.args);
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        b.listeners.remove(listener);
    }

    /** Shows the destination with this id on top of the back stack. */
    public void b(int destinationId, Bundle args) {
        NavDestination destination = b.graph.destinations.get(destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + destinationId + " is unknown to this NavController");
        }
        b.f.add(new t_2(destination, args));
        b.b();
    }
}
