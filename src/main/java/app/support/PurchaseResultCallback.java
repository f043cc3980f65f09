/*
 * Handles the result of a RevenueCat purchase for PremiumManager and reports a boolean to a
 * PurchaseResultConsumer. On completion it looks up the entitlement named by
 * PremiumManager.ENTITLEMENT_ID; if that entitlement is active, it sets, saves and announces
 * premium and passes true. On error, a user cancellation logs "cancelPurchase" and also passes
 * true. Any other error passes false, refreshes the premium UI and logs "purchaseFailed".
 */
package app.support;

import android.os.Bundle;
import android.util.Log;

import com.o16i.flashcards.App;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import callbacks.PurchaseResultConsumer;

public final class PurchaseResultCallback implements PurchaseCallback {
    public final PremiumManager premiumManager;
    public final PurchaseResultConsumer resultCallback;

    public PurchaseResultCallback(PremiumManager premiumManager, PurchaseResultConsumer resultCallback) {
        this.premiumManager = premiumManager;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {
        // user has completed payment
        Log.d("R/T", "Purchase was completed.");

        // check if user has premium entitlement
        String entitlement = PremiumManager.ENTITLEMENT_ID;
        // Returns null when the customer has no entitlement under that id, and the check below
        // handles that case.
        EntitlementInfo entitlementinfo = customerInfo.getEntitlements().get(entitlement);

        // When the purchase completes without an active entitlement, no state changes and
        // resultCallback is not called.
        if (entitlementinfo != null && entitlementinfo.isActive()) {

            Log.d("R/T", "User is premium now!");
            PremiumManager premium = this.premiumManager;
            // The field is set before updatePremiumUi runs, because that method reads hasPremium
            // to decide whether to announce.
            premium.hasPremium = true;
            PremiumManager.savePremium(premium, true);
            PremiumManager.updatePremiumUi(premium);
            resultCallback.accept(true);

        }

    }

    @Override
    public final void onError(PurchasesError purchasesError, boolean b) {
        Log.d("R/T", "Purchase operation failed. " + purchasesError.getMessage() + " b: " + b);


        // Only PurchaseCancelledError takes this branch; every other error code goes to the
        // failure branch.
        if (purchasesError.getCode() == PurchasesErrorCode.PurchaseCancelledError) {

            AnalyticsLogger logger = App.analyticsLogger;

            // log an event in firebase
            Bundle bundle = new Bundle();
            bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);

            logger.analytics.a(bundle, "cancelPurchase");


            resultCallback.accept(true);
        } else {

            // callback
            resultCallback.accept(false);

            PremiumManager premiumManager = this.premiumManager;
            // refresh the premium UI if needed
            PremiumManager.updatePremiumUi(premiumManager);

            AnalyticsLogger logger = App.analyticsLogger;

            // log an event in firebase
            Bundle bundle = new Bundle();
            bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);

            logger.analytics.a(bundle, "purchaseFailed");
        }
    }
}
