// Stand-in for androidx ViewCompat.getRootWindowInsets under another name (members as this app calls them); see app.view.RootInsetsHelper.
package N;

import android.view.View;

import app.view.RootInsetsHelper;
import app.view.WindowInsetsWrapper;

public class F_2 extends RootInsetsHelper {

    public static WindowInsetsWrapper a(View view) {
        return getRootWindowInsets(view);
    }
}
