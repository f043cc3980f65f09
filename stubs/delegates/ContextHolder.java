// Compile-only stand-in for a library context holder (members as the code calls them).
package delegates;

public final class ContextHolder {
    public Object setup;
}
