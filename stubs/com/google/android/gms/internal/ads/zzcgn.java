// Compile-only stand-in for an ads-SDK callback (members as the code calls them).
package com.google.android.gms.internal.ads;

public interface zzcgn {
    void zza(boolean complete, int code, String message, String domain);
}
