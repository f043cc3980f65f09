// Stand-in for RevenueCat Period (members as this app calls them): a subscription period in ISO 8601 form, e.g. "P1W".
package com.revenuecat.purchases.models;

public final class Period {

    private final String iso8601;

    public Period(String iso8601) {
        this.iso8601 = iso8601;
    }

    public String getIso8601() {
        return iso8601;
    }
}
