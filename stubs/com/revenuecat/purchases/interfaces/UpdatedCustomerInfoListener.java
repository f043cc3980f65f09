// Stand-in for RevenueCat UpdatedCustomerInfoListener (members as this app calls them).
package com.revenuecat.purchases.interfaces;

import com.revenuecat.purchases.CustomerInfo;

public interface UpdatedCustomerInfoListener {

    void onReceived(CustomerInfo customerInfo);
}
