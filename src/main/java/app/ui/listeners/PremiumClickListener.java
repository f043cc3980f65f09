/*
 * Handles taps on the premium screen's buttons for one fragment, with mode choosing restore,
 * privacy policy, terms of service, close or purchase. Restore and purchase log an analytics event
 * titled with the app name and suffix. They then hand the work to the shared PremiumManager, whose
 * purchases client receives the callbacks passed in here.
 */
package app.ui.listeners;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.support.AnalyticsLogger;
import app.support.PurchaseResultCallback;
import app.support.PremiumManager;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.R;
import com.o16i.flashcards.ui.GetPremiumFragment;
import com.revenuecat.purchases.PurchaseParams;

import fragments.BaseFragment;
import fragments.FragmentCallback;


import storage.CacheFile;

import links.UrlOpener;


public final class PremiumClickListener implements View.OnClickListener {
    /**
     * 0 restore, 1 privacy, 2 terms, 3 close; any other value starts a purchase.
     */
    public final int mode;
    public final GetPremiumFragment fragment;

    public PremiumClickListener(GetPremiumFragment getPremiumFragment, int mode) {
        this.mode = mode;
        this.fragment = getPremiumFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment;
        switch (mode) {
            case 0:
                GetPremiumFragment getPremiumFragment = this.fragment;
                Toast.makeText(App.instance, getPremiumFragment.getString(R.string.restoring_purchases), Toast.LENGTH_LONG).show();
                AnalyticsLogger analyticsLogger = App.analyticsLogger;
                Bundle bundle = new Bundle();
                // The title has the form appName-appSuffix, the same format the purchase and
                // viewPremium events use.
                bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
                analyticsLogger.analytics.a(bundle, "clickRestore");
                PremiumManager premiumManager = App.premiumManager;
                // Set on the manager before restorePurchases is called.
                premiumManager.restoreFragment = getPremiumFragment;
                Log.d("R/T", "restorePurchases fun was called.");
                CacheFile cacheFile = new CacheFile(premiumManager, 12);
                premiumManager.purchases.restorePurchases(cacheFile);
                return;
            case 1:
                baseFragment = this.fragment;
                // The app's two language names are joined into a phrase and percent-encoded with
                // Uri.encode, so spaces become %20 in the path segment.
                String url = "https://www.vendor.example/mobile-apps/" + Uri.encode("Practice " + AppUtils.getLanguageName(App.instance.appConfig.appName) + " " + AppUtils.getLanguageName(App.instance.appConfig.appSuffix) + " Words") + "/privacy-policy";
                UrlOpener.open(baseFragment.requireContext(), url);
                return;
            case 2:
                UrlOpener.open(this.fragment.requireContext(), "https://www.vendor.example/mobile-apps/flashcards/terms-of-service");
                return;
            case 3:
                GetPremiumFragment closingFragment = this.fragment;
                // Disabling the button stops a second tap from calling navigateAfterFirstEntry
                // again.
                view.setEnabled(false);
                closingFragment.navigateAfterFirstEntry();
                return;
            default:
                GetPremiumFragment purchasingFragment = this.fragment;
                // Without a plan model there is nothing to buy and the tap is ignored.
                if (purchasingFragment.plansModel != null) {
                    // Loading is turned on before the premium and activity checks, so it is
                    // already set when those checks return early.
                    purchasingFragment.setLoading(true);
                    com.revenuecat.purchases.Package availablePackage = purchasingFragment.plansModel.getAvailablePackage();
                    AnalyticsLogger analyticsLogger2 = App.analyticsLogger;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
                    analyticsLogger2.analytics.a(bundle2, "clickPurchase");
                    PremiumManager premiumManager2 = App.premiumManager;
                    Activity activity = purchasingFragment.requireActivity();
                    FragmentCallback callback = new FragmentCallback(purchasingFragment, 2);
                    Log.d("R/T", "makePurchase fun was called");
                    // An existing premium status ends the call without invoking the callback.
                    if (premiumManager2.hasPremium) {
                        Log.d("R/T", "makePurchase, user already has a premium status");
                        return;
                    }
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log.w("R/T", "Activity is finishing or destroyed, cannot start purchase");
                        // Reports failure to the fragment callback with false, without starting a
                        // purchase.
                        callback.accept(Boolean.FALSE);
                        return;
                    } else {
                        // The purchase parameters need a live activity and the package held by the
                        // plan model.
                        PurchaseParams params = new PurchaseParams.Builder(activity, availablePackage).build();
                        premiumManager2.purchases.purchase(params, new PurchaseResultCallback(premiumManager2, callback));
                        return;
                    }
                }
                return;
        }
    }
}
