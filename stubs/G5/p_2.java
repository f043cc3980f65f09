// Compile-only stand-in for a kotlinx.coroutines flow scope coroutine (members as the code calls them).
package G5;

public final class p_2 implements j5.d_2 {
    public p_2(j5.d_2 completion, j5.i context) {
    }

    @Override
    public j5.i getContext() {
        return null;
    }
}
