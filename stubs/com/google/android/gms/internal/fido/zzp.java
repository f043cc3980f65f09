// Compile-only stand-in for a FIDO client (members as the code calls them).
package com.google.android.gms.internal.fido;

public final class zzp {
    public Object getService() {
        return null;
    }
}
