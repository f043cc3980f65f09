// Stand-in for play-services Task (members as this app calls them): completes once with a result or an
// exception; completion listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class Task<TResult> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object lock = new Object();
    private final ArrayList<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The library throws RuntimeExecutionException, a RuntimeException subclass; this
                // stub throws a plain RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    // Compile-only members for library code (auth.RecaptchaGate, app.analytics.DispatchingCallback).
    public boolean isCanceled() {
        // Always false here, since this stub has no cancellation, unlike the library's Task.
        return false;
    }

    public Task continueWithTask(Continuation continuation) {
        // Returns null, unlike the library, which returns a new Task completed by the
        // continuation.
        return null;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        MAIN.post(() -> listener.onComplete(this));
        return this;
    }

    // Completes the task once; false when it was already complete.
    boolean complete(TResult result, Exception exception) {
        ArrayList<OnCompleteListener<TResult>> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toRun) {
            MAIN.post(() -> listener.onComplete(this));
        }
        return true;
    }
}
