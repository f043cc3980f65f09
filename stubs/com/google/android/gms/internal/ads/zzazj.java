// Compile-only stand-in for an ads-SDK content fetcher (members as the code calls them).
package com.google.android.gms.internal.ads;

public final class zzazj {
    public void zzd() {
    }
}
