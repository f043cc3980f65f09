// Compile-only stand-in for a kotlinx.coroutines flow (members as the code calls them).
package F5;

public interface p_2 extends F5.h_2 {
}
