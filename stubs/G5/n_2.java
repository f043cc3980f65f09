// Compile-only stand-in for a kotlinx.coroutines flow-combining block (members as the code calls them).
package G5;

public final class n_2 {
    public n_2(F5.h_2[] flows, D0.w_2 arrayFactory, L4.I_2 transform, F5.i collector, j5.d_2 completion) {
    }
}
