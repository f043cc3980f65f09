// Compile-only stand-in for a library timed item (members as the code calls them).
package pairs;

public final class TimedItem {
    public Comparable value;
}
