// Stand-in for androidx NavigationUI's bottom-navigation selection listener (members as this app calls them).
package u0;

import android.view.MenuItem;

import androidx.navigation.NavBackStack;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * A tapped item shows the destination with the item's id: the back stack goes back to the start
 * destination first, so tabs do not pile up. The item showing already stays as it is.
 */
public final class b_2 implements BottomNavigationView.OnItemSelectedListener {

    private final NavController controller;

    public b_2(NavController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        NavBackStack backStack = controller.b;
        int destinationId = item.getItemId();
        if (backStack.f().b.e == destinationId) {
            return true;
        }
        backStack.k(backStack.graph.startId, false, true);
        if (destinationId == backStack.graph.startId) {
            backStack.b();
        } else {
            controller.b(destinationId, null);
        }
        return true;
    }
}
