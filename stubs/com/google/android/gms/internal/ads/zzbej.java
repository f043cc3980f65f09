// Stand-in for the ads SDK's start-up flags zzbej (members as App.onCreate reads them): every flag answers false.
package com.google.android.gms.internal.ads;

public final class zzbej {

    /** Initialize on a background thread. */
    public static final zzbej zza = new zzbej(false);
    /** Initialize on the secondary executor. */
    public static final zzbej zzb = new zzbej(false);

    private final Boolean value;

    public zzbej(boolean value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
