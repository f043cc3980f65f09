// Compile-only stand-in for a library lambda (members as the code calls them).
package D0;

public final class w_2 {
    public w_2(F5.h_2[] flows, int kind) {
    }
}
