// Compile-only stand-in for an ads-SDK flag holder (members as the code calls them).
package com.google.android.gms.internal.ads;

public final class zzbec {
    public static Flag zzb;

    public static final class Flag {
        public Object zze() {
            return null;
        }
    }
}
