// Stand-in for androidx NavBackStackEntry (members as this app calls them).
package r0;

import android.app.Fragment;
import android.os.Bundle;

public final class t_2 {

    /** The destination of this entry. */
    public final NavDestination b;
    public final Bundle args;
    /** The fragment shown for it; made when the entry is first shown. */
    public Fragment fragment;

    public t_2(NavDestination destination, Bundle args) {
        this.b = destination;
        this.args = args;
    }
}
