// Stand-in for the androidx holder of the decor view given to WindowInsetsControllerCompat (members as this app calls them).
package viewutil;

import android.view.View;

public final class DecorViewHandle {
    public final View view;

    public DecorViewHandle(View view) {
        this.view = view;
    }
}
