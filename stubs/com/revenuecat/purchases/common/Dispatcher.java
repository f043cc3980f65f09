// Compile-only stand-in for a RevenueCat dispatcher internal (members as the code calls them).
package com.revenuecat.purchases.common;

public final class Dispatcher {
    public static void a(Throwable throwable) {
    }
}
