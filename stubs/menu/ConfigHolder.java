// Compile-only stand-in for an AppCompat menu (members as the code calls them).
package menu;

public final class ConfigHolder {
}
