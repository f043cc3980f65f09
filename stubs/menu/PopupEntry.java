// Compile-only stand-in for an AppCompat cascading menu entry (members as the code calls them).
package menu;

public final class PopupEntry {
    public ConfigHolder menu;
}
