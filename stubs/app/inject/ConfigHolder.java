// Compile-only stand-in for a library value holder (members as the code calls them).
package app.inject;

public final class ConfigHolder {
    public Object value;
}
