/*
 * Counts app launches in the "AppOpen" preference and posts a TaskRunnable on the main thread
 * 180000 ms after construction. requestReview asks the Play in-app review service for a review
 * flow. When the review manager has no connection, it builds an already-failed Task; otherwise it
 * posts a request runnable and uses the task of a TaskCompletionSource. In both cases a
 * TaskCompleteListener receives the outcome together with clickedYes.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;

import app.tasks.TaskRunnable;
import app.tasks2.TaskCompleteListener;
import app.tasks2.TaskDispatcher;

import java.util.HashMap;
import java.util.Locale;

public class ReviewRequester {

    public final TaskDispatcher reviewManager;
    public final int launchCount;

    public ReviewRequester() {
        Context context = App.instance.getApplicationContext();
        // Falls back to the Application instance itself when getApplicationContext returns null.
        if (context == null) {
            context = App.instance;
        }

        D3.h_2 manager = new D3.h_2(context);
        reviewManager = new TaskDispatcher(manager);


        // count app launches
        String prefsName = AppUtils.getPreferencesName();
        SharedPreferences prefs = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        int currentCount = prefs.getInt("AppOpen", 0);
        ++currentCount;
        // The count includes the current launch, so a first launch stores and holds 1.
        launchCount = currentCount;


        // update our counter
        editor.putInt("AppOpen", currentCount);
        // commit writes synchronously, before the delayed task is posted.
        editor.commit();

        // run the delayed review task

        Handler handler = new Handler(Looper.getMainLooper());
        // 180000 ms is three minutes; the runnable holds this requester.
        handler.postDelayed(new TaskRunnable(this, 19), 180000L);
    }

    public final void requestReview(Boolean clickedYes) {

        // ask Play Core for a review flow
        Object[] logArgs = new Object[1];
        D3.h_2 manager = (D3.h_2) this.reviewManager.second;
        logArgs[0] = manager.b;
        E3.f_2 logger = D3.h_2.c;
        logger.a("requestInAppReview (%s)", logArgs);
        E3.j_2 connection = manager.a;

        Task requestTask;
        // The failure is delivered through the task instead of being thrown, so the listener below
        // runs in this case too.
        if (connection == null) {
            // Play Store is missing, fail with a review error
            Object[] noArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        E3.f_2.c(logger.a, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = F3.a_2.a;
            // The message carries error code -1, followed by the code's name and documentation
            // anchor only when the name table has an entry for -1; otherwise an empty string
            // follows.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorCode) ? ""
                    : (String) errorNames.get(errorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) F3.a_2.b.get(errorCode) + ")");
            // The Status uses the same -1 code as the message.
            Status status = new Status(-1, message, null, null);
            requestTask = Tasks.forException(new D3.a_2(status));
        } else {
            // The same source is given to both the request and the runnable, and its task is the
            // one the listener waits on.
            TaskCompletionSource source = new TaskCompletionSource<>();
            D3.f_2 request = new D3.f_2(manager, source, source);
            E3.h_2 runnable = new E3.h_2(connection, source, source, request);
            connection.a().post(runnable);
            requestTask = source.getTask();
        }

        // The listener receives clickedYes together with the fixed arguments 8 and false.
        OnCompleteListener listener = new TaskCompleteListener(this, clickedYes, 8, false);

        requestTask.addOnCompleteListener(listener);
    }
}
