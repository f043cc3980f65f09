// Compile-only stand-in for an ads-SDK async task (members as the code calls them).
package com.google.android.gms.internal.ads;

public interface zzgbn {
    futures.ResultFuture zza();
}
