// Stand-in for androidx ViewBindings (members as this app calls them): a view below the root, by id.
package N1;

import android.view.View;
import android.view.ViewGroup;

public class z_2 {

    public static View u(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
