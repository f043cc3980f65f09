// Compile-only stand-in for a RevenueCat Amazon billing task (members as the code calls them).
package app.billing;

public final class BillingTask {
}
