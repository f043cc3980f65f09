// Compile-only stand-in for a kotlinx.coroutines start helper (members as the code calls them).
package e1;

public final class f_2 {
    public static Object b0(G5.p_2 scope, Object receiver, G5.n_2 block) {
        return null;
    }
}
