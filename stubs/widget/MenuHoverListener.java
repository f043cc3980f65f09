// Compile-only stand-in for the AppCompat MenuItemHoverListener (members as the code calls them).
package widget;

public interface MenuHoverListener {
    void scheduleCallback(menu.ConfigHolder menu, menu.CallbackSupplier item);

    void cancelCallbacks(menu.ConfigHolder menu, menu.CallbackSupplier item);
}
