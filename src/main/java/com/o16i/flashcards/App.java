/*
 * Application start-up that, on each process launch, starts mobile ads setup, records whether this
 * install uses V3, builds the shared managers, schedules a daily broadcast alarm, applies the
 * saved or system night mode, and configures the Purchases SDK. Flags on the shared
 * MobileAdsSettings guard the ads step so that a second caller skips it, and the step may finish
 * on another thread. Preference file names come from appConfig, so appConfig and the static
 * instance must both be set before any preference lookup.
 */
package com.o16i.flashcards;

import app.ads.InitRunnable;
import app.ads.MobileAdsSettings;
import app.ads.ServiceHolder;
import app.ads.SettingsCallback;

import app.support.AdsManager;
import app.support.AnalyticsLogger;
import app.support.FavoritesManager;
import app.support.PremiumManager;
import app.support.ReviewRequester;
import app.support.SectionStore;

import app.adutil.AdExecutors;
import app.adutil.AdLogger;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbej;
import com.google.android.gms.internal.ads.zzbpa;
import com.o16i.flashcards.managers.FCBroadcastReceiver;
import com.o16i.flashcards.ui.FlashCardsActivity;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import app.ui.CallbackSupplier;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class App
        extends Application {


    /**
     * Set first in onCreate, because getPreferencesName and the preference reads below go through
     * it.
     */
    public static App instance;
    public final void onCreate() {
        super.onCreate();

        instance = this;

        MobileAdsSettings settings = MobileAdsSettings.getInstance();

        boolean shouldInit = false;
        // The initializing flag is checked and claimed under one lock, so only the first of
        // several concurrent callers goes on; later callers see initializing or initialized and
        // skip the whole block.
        synchronized (settings.lock) {
            if (!settings.initializing && !settings.initialized) {
                shouldInit = true;
                settings.initializing = true;
            }
        }

        if (shouldInit) {
            synchronized (settings.managerLock) {
                try {
                    settings.connect(this);
                    settings.manager.zzs(new SettingsCallback(settings));
                    settings.manager.zzo(new zzbpa());
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                // Both threaded paths below need the zzkZ flag, and zzbej.zza is tested before
                // zzbej.zzb. If neither path applies, initialization runs synchronously on this
                // thread.
                zzbcl.zza(this);
                // pick the thread the ads SDK initializes on
                if ((Boolean) zzbej.zza.zze() && (Boolean) ServiceHolder.instance.flags.zza(zzbcl.zzkZ)) {
                    AdLogger.info("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitRunnable(settings, this, 0));
                } else if ((Boolean) zzbej.zzb.zze() && (Boolean) ServiceHolder.instance.flags.zza(zzbcl.zzkZ)) {
                    AdExecutors.secondaryExecutor.execute(new InitRunnable(settings, this, 1));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    settings.initialize(this);
                }
            }
        }



        // Set before the first getPreferencesName call below, because the tag is built from
        // appConfig.
        this.appConfig = new SectionStore();
        // The file name is built from appConfig's name and suffix, so another config reads a
        // different file.
        SharedPreferences sharedPreferences = App.instance.getSharedPreferences(AppUtils.getPreferencesName(), Context.MODE_PRIVATE);
        int appOpen = sharedPreferences.getInt("AppOpen", 0);



        // AppOpen is only read here, with a default of 0, so a missing value takes this branch:
        // UsesV3 is stored as true with commit, which writes synchronously before the code
        // continues.
        if (appOpen == 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            usesV3 = true;
            editor.putBoolean("UsesV3", true);
            editor.commit();
        }
        else {
            // An install that has no stored UsesV3 falls back to false.
            usesV3 = sharedPreferences.getBoolean("UsesV3", false);
        }

        // The static managers are replaced with new objects each time onCreate runs.
        adsManager = new AdsManager();

        favoritesManager = new FavoritesManager();
        analyticsLogger = new AnalyticsLogger();


        // init reviewRequester
        reviewRequester = new ReviewRequester();

        Calendar calendar = new GregorianCalendar();
        // First trigger is one day ahead.
        calendar.setTimeInMillis(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        Intent myIntent = new Intent(getApplicationContext(), FCBroadcastReceiver.class);
        // The fixed request code 10000 with FLAG_UPDATE_CURRENT makes each start reuse the same
        // PendingIntent, so setRepeating replaces the earlier alarm instead of adding another one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 10000, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP wakes the device at wall-clock time. From Android 4.4 on, repeating alarms
        // may be delivered inexactly.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);


        //NightMode and Pref init
        SharedPreferences sharedPref = getSharedPreferences(AppUtils.getPreferencesName(), Context.MODE_PRIVATE);


        // On first entry the theme follows the system night mode and is saved. Later, the saved
        // choice is used, defaulting to light.
        if (sharedPref.getBoolean("IsFirstEntry", true)) {

            // Masking keeps only the night bits, so UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
            // both select the light theme.
            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;

            // The theme choice is saved in the SharedPrefKeyAppConfig file, not in the file where
            // IsFirstEntry is read. IsFirstEntry is not written in this method, so this branch
            // runs on every start while that key is missing or true.
            SharedPreferences.Editor editor = App.instance.getSharedPreferences("SharedPrefKeyAppConfig", Context.MODE_PRIVATE).edit();


            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                editor.putBoolean("SharedPrefKeyIsDarkTheme", true);
                CallbackSupplier.setNightMode(UiModeManager.MODE_NIGHT_YES);
            }
            else {
                editor.putBoolean("SharedPrefKeyIsDarkTheme", false);
                CallbackSupplier.setNightMode(UiModeManager.MODE_NIGHT_NO);
            }

            // apply writes asynchronously, unlike the commit used for UsesV3.
            editor.apply();
        }
        else {
            SharedPreferences sharedPreferences1 = App.instance.getSharedPreferences("SharedPrefKeyAppConfig", Context.MODE_PRIVATE);
            boolean isDarkMode = sharedPreferences1.getBoolean("SharedPrefKeyIsDarkTheme", false);
            if (isDarkMode) {
                CallbackSupplier.setNightMode(UiModeManager.MODE_NIGHT_YES);
            }
            else {
                CallbackSupplier.setNightMode(UiModeManager.MODE_NIGHT_NO);
            }
        }


        Purchases.setLogLevel(LogLevel.DEBUG);

        // Configure the Purchases SDK
        Purchases.configure(
                new PurchasesConfiguration.Builder(App.this, getResources().getString(R.string.revenuecat_apikey)).build()
        );

        // Built after Purchases.configure, so the SDK is already configured when this constructor
        // runs.
        premiumManager = new PremiumManager();

    }

    /**
     * Multiplies by the screen density and truncates toward zero: 10 dp at density 2.75 gives
     * 27.5, which is returned as 27.
     */
    public static int dpToPx(int dp, FlashCardsActivity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    public AlertDialog dialog;

    public static AdsManager adsManager;

    public SectionStore appConfig;

    public static AnalyticsLogger analyticsLogger;

    public MainActivity mainActivity;

    public FavoritesManager favoritesManager;

    public static ReviewRequester reviewRequester;

    /**
     * Stays false until onCreate reads or stores the UsesV3 preference.
     */
    public boolean usesV3 = false;

    public static PremiumManager premiumManager;

    /**
     * Posts work from background loads back to the UI thread.
     */
    public final Handler mainThread = new Handler(Looper.getMainLooper());


}
