// Stand-in for the ads SDK's mediation adapter creator zzbpa (constructed by App.onCreate, handed to the settings manager).
package com.google.android.gms.internal.ads;

public final class zzbpa {
}
