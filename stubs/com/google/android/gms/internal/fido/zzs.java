// Compile-only stand-in for a FIDO service (members as the code calls them).
package com.google.android.gms.internal.fido;

public final class zzs {
    public void zzc(fido.TaskResultCallback callback, options.OptionsHolder options) {
    }
}
