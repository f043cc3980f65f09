// Compile-only stand-in for a Firebase Remote Config holder (members as the code calls them).
package callbacks;

public final class ConfigHolder {
    public Object source;
}
