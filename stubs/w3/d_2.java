// Compile-only stand-in for a Material text-field internal (members as the code calls them).
package w3;

import android.widget.EditText;

public class d_2 {
    public EditText i;

    public void q() {
    }
}
