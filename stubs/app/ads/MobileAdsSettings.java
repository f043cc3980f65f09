// Stand-in for the ads SDK's start-up settings singleton that App.onCreate spells out as app.ads.MobileAdsSettings (no service, no network).
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbpa;

public final class MobileAdsSettings {

    private static final MobileAdsSettings INSTANCE = new MobileAdsSettings();

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public SettingsManager manager;

    public static MobileAdsSettings getInstance() {
        return INSTANCE;
    }

    /** Binds the settings manager; here a local one that takes its calls and does nothing. */
    public void connect(Context context) {
        if (manager == null) {
            manager = new SettingsManager();
        }
    }

    public void initialize(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
    }

    /** The settings manager that start-up hands its callback and adapter creator to. */
    public static final class SettingsManager {

        public void zzs(SettingsCallback callback) throws RemoteException {
        }

        public void zzo(zzbpa adapterCreator) throws RemoteException {
        }
    }
}
