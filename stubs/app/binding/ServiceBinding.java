// Compile-only stand-in for a measurement service binding (members as the code calls them).
package app.binding;

public final class ServiceBinding {
    public Object registry;
}
