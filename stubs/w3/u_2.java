// Compile-only stand-in for a Material text-field internal (members as the code calls them).
package w3;

import android.widget.EditText;

public class u_2 {
    public EditText f;

    public void q() {
    }
}
