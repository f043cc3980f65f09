// Compile-only stand-in for RevenueCat AmazonBilling (members as the code calls them).
package com.revenuecat.purchases.amazon;

public final class AmazonBilling {
    public static void a(AmazonBilling billing) {
    }

    public static void b(app.billing.BillingTask task) {
    }
}
