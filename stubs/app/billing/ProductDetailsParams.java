// Compile-only stand-in for Play Billing ProductDetailsParams (members as the code calls them).
package app.billing;

public final class ProductDetailsParams {
    public ProductDetailsParams(app.tasks2.TaskDispatcher builder) {
    }
}
