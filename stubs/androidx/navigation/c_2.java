// Stand-in for androidx Navigation.findNavController(activity) (members as this app calls them).
package androidx.navigation;

import android.app.Activity;
import android.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

public final class c_2 {

    /** The NavController of the nav host in the activity's layout. */
    public static NavController b(Activity activity) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).controller;
            }
        }
        throw new IllegalStateException("Activity " + activity + " does not have a NavController set");
    }
}
