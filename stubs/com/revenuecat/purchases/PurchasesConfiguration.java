// Stand-in for RevenueCat PurchasesConfiguration and its Builder (members as this app calls them; the key opens nothing).
package com.revenuecat.purchases;

import android.content.Context;

public final class PurchasesConfiguration {

    public static final class Builder {

        public Builder(Context context, String apiKey) {
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
