// Stand-in for Firebase Analytics (members as this app calls them): each event is written to android.util.Log, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(Bundle params, String name) {
        Log.i(TAG, "event " + name + " " + params);
    }

    /** The same as logEvent, under its shrunk name. */
    public void a(Bundle params, String name) {
        logEvent(params, name);
    }
}
