// Compile-only stand-in for the AppCompat MenuBuilder (members as the code calls them).
package menu;

public final class MenuModel {
}
