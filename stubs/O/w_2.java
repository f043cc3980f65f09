// Compile-only stand-in for an androidx accessibility-action command (members as the code calls them).
package O;

import android.view.View;

public interface w_2 {
    boolean c(View view);
}
