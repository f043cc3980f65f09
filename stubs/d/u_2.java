// Stand-in for androidx EdgeToEdge's per-version implementation (members as this app calls them): p_2 to t_2 extend it.
package d;

import android.view.View;
import android.view.Window;

public abstract class u_2 {

    /** Lays the window out behind the system bars, with the styles' scrims and icons for light or dark mode. */
    public abstract void b(F_2 statusBarStyle, F_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the window draw into the display cutout where the version allows it. */
    public void a(Window window) {
    }
}
