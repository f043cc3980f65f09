// Compile-only stand-in for a play-services auth service (members as the code calls them).
package com.google.android.gms.internal.auth;

public final class zzp {
    public void zze(zzz callback, app.request.ServiceRequest request) {
    }
}
