// Compile-only stand-in for the Kotlin compareValues helper (members as the code calls them).
package i5;

public final class a_2 {
    public static int a(Comparable a, Comparable b) {
        return 0;
    }
}
