// Compile-only stand-in for the AndroidX NavBackStackEntry (members as the code calls them).
package navigation;

public final class NavDestinationEntry {
}
