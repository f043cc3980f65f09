// Compile-only stand-in for the AppCompat MenuPresenter.Callback (members as the code calls them).
package results;

public interface MenuPresenterCallback {
    void onMenuOpened(menu.MenuModel menu);
}
