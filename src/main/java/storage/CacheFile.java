package storage;

import app.support.PremiumManager;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

/**
 * Kind 12 receives the result of a purchase restore: an active entitlement makes the user
 * premium; anything else reports that nothing was restored.
 */
public final class CacheFile implements ReceiveCustomerInfoCallback {
    public final PremiumManager premiumManager;

    public CacheFile(PremiumManager premiumManager, int kind) {
        this.premiumManager = premiumManager;
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        EntitlementInfo entitlement = customerInfo.getEntitlements().get(PremiumManager.ENTITLEMENT_ID);
        if (entitlement != null && entitlement.isActive()) {
            // Set in memory first, so updatePremiumUi sees the user as premium.
            premiumManager.hasPremium = true;
            PremiumManager.savePremium(premiumManager, true);
            PremiumManager.updatePremiumUi(premiumManager);
        } else {
            PremiumManager.onRestoreFailed(premiumManager);
        }
    }

    @Override
    public void onError(PurchasesError error) {
        PremiumManager.onRestoreFailed(premiumManager);
    }
}
