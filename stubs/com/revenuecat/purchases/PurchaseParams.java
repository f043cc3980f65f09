// Stand-in for RevenueCat PurchaseParams and its Builder (members as this app calls them).
package com.revenuecat.purchases;

import android.app.Activity;

public final class PurchaseParams {

    /** The package to buy. */
    final Package aPackage;

    PurchaseParams(Builder builder) {
        this.aPackage = builder.aPackage;
    }

    public static final class Builder {

        final Package aPackage;

        public Builder(Activity activity, Package aPackage) {
            this.aPackage = aPackage;
        }

        public PurchaseParams build() {
            return new PurchaseParams(this);
        }
    }
}
