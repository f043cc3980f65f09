// Compile-only stand-in for a Kotlin two-argument function type (members as the code calls them).
package s5;

public interface o_2 {
    Object invoke(Object first, Object second);
}
