// Stand-in for RevenueCat ProductType (members as this app calls them).
package com.revenuecat.purchases;

public enum ProductType {
    SUBS,
    INAPP
}
