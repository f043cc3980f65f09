// Compile-only stand-in for a library field arithmetic helper (members as the code calls them).
package app.math;

public final class FieldMath {
    public static void multiply(long[] out, long[] a, long[] b) {
    }
}
