// Compile-only stand-in for a measurement component (members as the code calls them).
package measurement;

public final class DeferredValue {
    public Object host;
}
