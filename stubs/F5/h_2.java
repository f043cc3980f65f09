// Compile-only stand-in for a kotlinx.coroutines Flow (members as the code calls them).
package F5;

public interface h_2 {
    Object c(F5.i collector, j5.d_2 completion);
}
