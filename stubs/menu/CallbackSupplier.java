// Compile-only stand-in for an AppCompat menu item (members as the code calls them).
package menu;

public final class CallbackSupplier {
}
