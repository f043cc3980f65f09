// Stand-in for the ads SDK's flag registry zzbcl (members as App.onCreate calls them).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbcl {

    /** Whether the off-thread initialization may be used. */
    public static final zzbej zzkZ = new zzbej(false);

    /** Loads the flags; these stand-in flags are fixed, so there is nothing to load. */
    public static void zza(Context context) {
    }
}
