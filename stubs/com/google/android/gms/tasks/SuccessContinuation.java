// Compile-only stand-in for play-services SuccessContinuation (members as the library code calls them).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
