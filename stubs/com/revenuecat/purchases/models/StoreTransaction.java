// Stand-in for RevenueCat StoreTransaction (members as this app and this stand-in use them).
package com.revenuecat.purchases.models;

public final class StoreTransaction {

    public StoreTransaction(String productId) {
    }
}
