// Stand-in for RevenueCat PurchasesErrorCode (members as this app and this stand-in use them).
package com.revenuecat.purchases;

public enum PurchasesErrorCode {
    PurchaseCancelledError,
    StoreProblemError
}
