// Compile-only stand-in for a Firebase Auth internal (members as the code calls them).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzaem {
    public static void zzb(android.app.Activity activity, String message) {
    }
}
