// Stand-in for the ads SDK's service holder that start-up reads its feature flags from (app.ads.ServiceHolder).
package app.ads;

import com.google.android.gms.internal.ads.zzbej;

public final class ServiceHolder {

    public static final ServiceHolder instance = new ServiceHolder();

    public final Flags flags = new Flags();

    /** Reads a flag's value. */
    public static final class Flags {

        public Object zza(zzbej flag) {
            return flag.zze();
        }
    }
}
