package v2;

import app.support.PremiumManager;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.Set;

/**
 * Kind 26 holds the ids of MainActivity's top-level destinations (the bottom-navigation tabs),
 * which show no up button. Kind 11 receives the billing offerings for the paywall: the current
 * offering's packages, or null on error, become the premium manager's premiumState.
 */
public final class TopLevelDestinations implements ReceiveOfferingsCallback {
    public final Set<Integer> ids;
    public final PremiumManager premiumManager;

    public TopLevelDestinations(Set<Integer> ids, int kind) {
        this.ids = ids;
        this.premiumManager = null;
    }

    public TopLevelDestinations(PremiumManager premiumManager, int kind) {
        this.ids = null;
        this.premiumManager = premiumManager;
    }

    @Override
    public void onReceived(Offerings offerings) {
        premiumManager.premiumState.setValue(offerings.getCurrent().getAvailablePackages());
    }

    @Override
    public void onError(PurchasesError error) {
        premiumManager.premiumState.setValue(null);
    }
}
