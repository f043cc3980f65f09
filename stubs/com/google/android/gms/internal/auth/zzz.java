// Compile-only stand-in for a play-services auth callback (members as the code calls them).
package com.google.android.gms.internal.auth;

public final class zzz {
    public zzz(zzab client, com.google.android.gms.tasks.TaskCompletionSource source) {
    }
}
