// Stand-in for RevenueCat StoreProduct (members as this app and the Purchases stand-in call them).
package com.revenuecat.purchases.models;

import com.revenuecat.purchases.ProductType;

public final class StoreProduct {

    private final String id;
    private final ProductType type;
    private final Price price;
    private final Period period;

    /** period is null for a one-time (INAPP) product. */
    public StoreProduct(String id, ProductType type, Price price, Period period) {
        this.id = id;
        this.type = type;
        this.price = price;
        this.period = period;
    }

    public String getId() {
        return id;
    }

    public ProductType getType() {
        return type;
    }

    public Price getPrice() {
        return price;
    }

    public Period getPeriod() {
        return period;
    }
}
