// Stand-in for androidx EdgeToEdge's implementation before API 26 (members as this app calls them).
package d;

import android.view.View;
import android.view.Window;

public class p_2 extends u_2 {

    @Override
    public void b(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        layOutBehindBars(window, view);
        setBarIcons(window, view, !statusBarIsDark, !navigationBarIsDark);
    }

    void layOutBehindBars(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    void setBarIcons(Window window, View view, boolean darkStatusIcons, boolean darkNavigationIcons) {
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(darkStatusIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
