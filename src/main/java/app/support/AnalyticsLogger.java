/*
 * Builds Firebase Analytics event bundles and hands each one to the shared FirebaseAnalytics
 * instance under a fixed event name. Every bundle carries a "title" made of the app name and
 * suffix joined by a hyphen.
 */
package app.support;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.o16i.flashcards.App;

public class AnalyticsLogger {

    public final FirebaseAnalytics analytics;

    public AnalyticsLogger() {
        analytics = FirebaseAnalytics.getInstance(App.instance.getApplicationContext());
    }

    public final void logTextToSpeech(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
        // The argument is recorded under the "language" key, next to the title.
        bundle.putString("language", text);
        analytics.a(bundle, "textToSpeech");
    }

    public final void logAddToFavorites() {
        Bundle bundle = new Bundle();
        bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
        analytics.a(bundle, "addToFavorites");
    }
}
