// Compile-only stand-in for the AppCompat MenuBuilder.Callback (members as the code calls them).
package menu;

public interface MenuBuilderCallback {
    boolean onNavigationItemSelected(MenuModel menu, android.view.MenuItem item);
}
