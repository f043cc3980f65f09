// Stand-in for RevenueCat Package (members as this app calls them).
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public final class Package {

    private final StoreProduct product;

    public Package(StoreProduct product) {
        this.product = product;
    }

    public StoreProduct getProduct() {
        return product;
    }
}
