// Stand-in for androidx NavigationUI's action-bar destination listener (members as this app calls them).
package u0;

import android.os.Bundle;

import androidx.navigation.NavController;

import h.SupportActionBar;
import h.i;
import r0.NavDestination;
import v2.TopLevelDestinations;

/** Sets the action-bar title from the destination's label; the up arrow shows except on top-level destinations. */
public final class a_2 implements NavController.OnDestinationChangedListener {

    private final i activity;
    private final TopLevelDestinations topLevelDestinations;

    public a_2(i activity, TopLevelDestinations topLevelDestinations) {
        this.activity = activity;
        this.topLevelDestinations = topLevelDestinations;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        SupportActionBar actionBar = activity.o();
        if (destination.label != null) {
            actionBar.g(destination.label);
        }
        actionBar.e(!topLevelDestinations.ids.contains(destination.e));
    }
}
