// Compile-only stand-in for a Play Billing precondition helper (members as the code calls them).
package com.google.android.gms.internal.play_billing;

public final class zzbe {
    public static void zzc(Object value, String message) {
    }
}
