/*
 * Holds the app's premium status. hasPremium is read from the "HasPremium" preference at
 * construction and is written back by savePremium. The static helpers take the manager as a
 * parameter and are called from purchase callbacks such as PurchaseResultCallback. updatePremiumUi
 * announces premium once after it turns on, and onRestoreFailed reports a failed restore through
 * the restore fragment's activity.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.R;
import com.o16i.flashcards.ui.GetPremiumFragment;
import com.revenuecat.purchases.Purchases;

import app.ui.listeners.PremiumToastTask;

public class PremiumManager {

    /**
     * Read from resources in the static initializer, so App.instance must already exist when this
     * class is first used.
     */
    public static final String ENTITLEMENT_ID;

    public boolean hasPremium = false;
    /**
     * Records the premium value already announced to the UI, so the announcement happens once.
     */
    public boolean premiumNotified = false;

    public final MutableLiveData premiumState = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData(false);

    public final Purchases purchases = Purchases.getSharedInstance();

    // premium dialog fragments
    public GetPremiumFragment premiumFragment = null;
    public GetPremiumFragment restoreFragment = null;

    public PremiumManager() {

        String prefsName = AppUtils.getPreferencesName();
        SharedPreferences prefs = App.instance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Defaults to false when nothing has been stored yet.
        this.hasPremium = prefs.getBoolean("HasPremium", false);
    }

    public static void updatePremiumUi(PremiumManager premiumManager) {

        // Runs only when premium is on and has not been announced yet. Nothing here resets
        // premiumNotified, so the announcement is not repeated.
        if (premiumManager.hasPremium && premiumManager.premiumNotified != premiumManager.hasPremium) {

            premiumManager.premiumNotified = premiumManager.hasPremium;

            // check if premium dialog exists
            GetPremiumFragment fragment = premiumManager.premiumFragment;
            if (fragment != null) {
                Activity activity = fragment.N();

                // runOnUiThread runs the toast task on the activity's main thread.
                activity.runOnUiThread(new PremiumToastTask(fragment, 0));
            }

        }
    }

    public static void onRestoreFailed(PremiumManager premiumManager) {

        GetPremiumFragment fragment = premiumManager.restoreFragment;
        if (fragment == null) {
            return;
        }

        Log.d("R/T", "GetPremiumFragment restoreFailed() fun called");

        // drop the restore fragment reference
        App.premiumManager.restoreFragment = null;

        // report the failure on the UI thread
        Activity activity = fragment.N();

        // The failure toast is posted to the UI thread, while setLoading below runs on the calling
        // thread.
        activity.runOnUiThread(new PremiumToastTask(fragment, 1));
        fragment.setLoading(false);
    }

    /**
     * Only saves the flag; callers set hasPremium themselves, as PurchaseResultCallback does.
     * apply writes asynchronously.
     */
    public static void savePremium(PremiumManager premiumManager, boolean value) {
        String prefsKey = AppUtils.getPreferencesName();
        SharedPreferences prefs = App.instance.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("HasPremium", value);
        editor.apply();
    }

    static {
        String resourceName = App.instance.getResources().getString(R.string.flashcards_pro_entitlement);
        ENTITLEMENT_ID = resourceName;
    }
}
