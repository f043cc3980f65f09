// Compile-only stand-in for a library delegate target (members as the code calls them).
package delegates;

public final class DelegateTarget {
}
