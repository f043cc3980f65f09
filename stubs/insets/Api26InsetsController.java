// Stand-in for androidx WindowInsetsControllerCompat for API 26 to 29 (members as this app calls them).
package insets;

import android.view.View;
import android.view.Window;

import viewutil.DecorViewHandle;

public class Api26InsetsController extends LegacyInsetsController {

    public Api26InsetsController(Window window, DecorViewHandle decorView) {
        super(window, decorView);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
