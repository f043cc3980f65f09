// Stand-in for androidx EdgeToEdge's implementation for API 26 and 27 (members as this app calls them).
package d;

import android.view.View;
import android.view.Window;

public class q_2 extends p_2 {

    @Override
    void setBarIcons(Window window, View view, boolean darkStatusIcons, boolean darkNavigationIcons) {
        super.setBarIcons(window, view, darkStatusIcons, darkNavigationIcons);
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(darkNavigationIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
