// Compile-only stand-in for the AndroidX NavigationUI selection listener (members as the code calls them).
package navui;

public final class SelectionBridge {
    public Object controller;
}
