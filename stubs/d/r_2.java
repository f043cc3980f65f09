// Stand-in for androidx EdgeToEdge's implementation for API 28 (members as this app calls them).
package d;

import android.view.Window;
import android.view.WindowManager;

public class r_2 extends q_2 {

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
