// Stand-in for RevenueCat Offering (members as the offerings callback reads them).
package com.revenuecat.purchases;

import java.util.List;

public final class Offering {

    private final List<Package> availablePackages;

    public Offering(List<Package> availablePackages) {
        this.availablePackages = availablePackages;
    }

    public List<Package> getAvailablePackages() {
        return availablePackages;
    }
}
