// Stand-in for the ads SDK's logger (app.adutil.AdLogger), writing to android.util.Log.
package app.adutil;

import android.util.Log;

public final class AdLogger {

    private static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
