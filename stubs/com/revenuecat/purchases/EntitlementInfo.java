// Stand-in for RevenueCat EntitlementInfo (members as this app calls them).
package com.revenuecat.purchases;

public final class EntitlementInfo {

    private final boolean active;

    public EntitlementInfo(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
