// Compile-only stand-in for a library lambda (members as the code calls them).
package L4;

public final class I_2 {
    public I_2(int arity, Object receiver, int kind) {
    }
}
