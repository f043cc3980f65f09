// Compile-only stand-in for a measurement app context holder (members as the code calls them).
package app.common;

public final class AppContext {
    public Object owner;
}
