// Compile-only stand-in for a kotlinx.coroutines flow type (members as the code calls them).
package C5;

public final class u_2 {
}
