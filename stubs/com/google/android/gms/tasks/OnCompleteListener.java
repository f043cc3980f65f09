// Stand-in for play-services OnCompleteListener (members as this app calls them).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
