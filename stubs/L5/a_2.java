// Compile-only stand-in for a kotlinx.coroutines flow type (members as the code calls them).
package L5;

public interface a_2 {
}
