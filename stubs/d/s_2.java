// Stand-in for androidx EdgeToEdge's implementation for API 29 (members as this app calls them).
package d;

import android.view.View;
import android.view.Window;

public class s_2 extends r_2 {

    @Override
    public void b(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        // The styles' scrims already keep the bars readable, so the system adds none of its own.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
