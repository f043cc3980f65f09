// Stand-in for androidx WindowInsetsControllerCompat before API 26 (members as this app calls them), through the decor view's UI flags.
package insets;

import android.view.View;
import android.view.Window;

import systembars.SystemBarsController;
import viewutil.DecorViewHandle;

public class LegacyInsetsController extends SystemBarsController {
    final DecorViewHandle decorView;

    public LegacyInsetsController(Window window, DecorViewHandle decorView) {
        this.decorView = decorView;
    }

    final void setFlag(int flag, boolean on) {
        View view = decorView.view;
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** Light navigation bars need API 26. */
    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
