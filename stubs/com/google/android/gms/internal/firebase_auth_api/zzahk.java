// Compile-only stand-in for a Firebase Auth reCAPTCHA config (members as the code calls them).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzahk {
    public boolean zzc(String provider) {
        return false;
    }
}
