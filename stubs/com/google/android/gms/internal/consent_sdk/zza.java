// Stand-in for the UMP consent SDK entry point zza (members as this app calls them).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {

    private static final zza INSTANCE = new zza();

    private final zzj consentInformation = new zzj();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public zzj zzb() {
        return consentInformation;
    }
}
