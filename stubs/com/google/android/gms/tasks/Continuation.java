// Compile-only stand-in for play-services Continuation (members as the library code calls them).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task);
}
