// Compile-only stand-in for the Kotlin Unit value (members as the code calls them).
package f5;

public final class A_2 {
    public static A_2 a;
}
