// Compile-only stand-in for a play-services auth internal map (members as the code calls them).
package com.google.android.gms.internal.auth;

public final class zzgu {
    static void zzi(zzgu map) {
    }
}
