// Compile-only stand-in for Play Billing ProductDetails (members as the code calls them).
package app.billing;

public final class ProductDetailsHolder {
    public Object subscriptionDetails;

    public OfferDetails getOfferDetails() {
        return null;
    }

    public static final class OfferDetails {
        public String offerToken;
    }
}
