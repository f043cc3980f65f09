// Stand-in for Play Core's service connection under its shrunk name E3.j_2 (members as this app calls them): nothing is bound.
package E3;

import android.os.Handler;
import android.os.Looper;

public final class j_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The handler requests are posted to. */
    public Handler a() {
        return handler;
    }
}
