// Stand-in for RevenueCat Offerings (members as the offerings callback reads them).
package com.revenuecat.purchases;

public final class Offerings {

    private final Offering current;

    public Offerings(Offering current) {
        this.current = current;
    }

    public Offering getCurrent() {
        return current;
    }
}
