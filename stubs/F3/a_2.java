// Stand-in for Play In-App Review's error-code tables under the shrunk name F3.a_2 (members as this app calls them).
package F3;

import java.util.HashMap;

public final class a_2 {

    /** Error code to message. */
    public static final HashMap a = new HashMap();
    /** Error code to its ReviewErrorCode constant name. */
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
