// Compile-only stand-in for a measurement property store (members as the code calls them).
package app.store;

public final class PropertyStore {
    public java.util.Map properties;
}
