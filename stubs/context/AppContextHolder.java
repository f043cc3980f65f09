// Compile-only stand-in for a transport-runtime context holder (members as the code calls them).
package context;

public final class AppContextHolder {
    public Object context;
}
