// Stand-in for androidx NavigationUI's bottom-navigation destination listener (members as this app calls them).
package u0;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import r0.NavDestination;

/** Checks the item whose id is the shown destination's; once the view is gone it stops listening. */
public final class c_2 implements NavController.OnDestinationChangedListener {

    private final WeakReference<BottomNavigationView> viewReference;
    private final NavController controller;

    public c_2(WeakReference<BottomNavigationView> viewReference, NavController controller) {
        this.viewReference = viewReference;
        this.controller = controller;
    }

    @Override
    public void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        BottomNavigationView view = viewReference.get();
        if (view == null) {
            controller.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (item.getItemId() == destination.e) {
                item.setChecked(true);
                // The view shows the checked item when it next draws.
                view.invalidate();
            }
        }
    }
}
