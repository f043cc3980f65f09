// Stand-in for Play Core's logger under its shrunk name E3.f_2 (members as this app calls them).
package E3;

import android.util.Log;

import java.util.Locale;

public final class f_2 {

    /** The tag put before each message. */
    public final String a;

    public f_2(String tag) {
        this.a = tag;
    }

    public void a(String format, Object... args) {
        Log.i("PlayCore", c(a, format, args));
    }

    public static String c(String tag, String format, Object... args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
