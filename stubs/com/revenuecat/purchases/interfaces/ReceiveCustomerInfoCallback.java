// Stand-in for RevenueCat ReceiveCustomerInfoCallback (the callback restorePurchases answers).
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

public interface ReceiveCustomerInfoCallback {

    void onReceived(CustomerInfo customerInfo);

    void onError(PurchasesError error);
}
