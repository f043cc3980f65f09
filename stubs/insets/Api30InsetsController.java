// Stand-in for androidx WindowInsetsControllerCompat from API 30 (members as this app calls them), over the framework WindowInsetsController.
package insets;

import android.view.Window;
import android.view.WindowInsetsController;

import systembars.SystemBarsController;
import viewutil.DecorViewHandle;

/**
 * Each setter sets or clears only its own light-bar bit through the framework's
 * setSystemBarsAppearance, leaving other appearance bits as they are.
 */
public class Api30InsetsController extends SystemBarsController {
    final WindowInsetsController controller;
    public Window window;

    public Api30InsetsController(WindowInsetsController controller, DecorViewHandle decorView) {
        this.controller = controller;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        controller.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
