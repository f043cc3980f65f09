// Stand-in for androidx ViewCompat.getRootWindowInsets (members as this app calls them); N.F_2 is the same helper under another name and extends it.
package app.view;

import android.view.View;
import android.view.WindowInsets;

public class RootInsetsHelper {

    /** The insets the view's window last dispatched, or null when the view is not attached. */
    public static WindowInsetsWrapper getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
