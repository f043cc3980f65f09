// Stand-in for androidx ViewCompat.setOnApplyWindowInsetsListener (members as this app calls them).
package N;

import android.view.View;

import app.view.WindowInsetsWrapper;

public class E_2 {

    /** Called on each insets dispatch to the view; returns the insets to pass on. */
    public interface OnApplyInsetsListener {
        WindowInsetsWrapper a(View view, WindowInsetsWrapper insets);
    }

    public static void u(View view, OnApplyInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.a(v, new WindowInsetsWrapper(insets)).toWindowInsets());
    }
}
