// Compile-only stand-in for a Kotlin coroutine continuation base class (members as the code calls them).
package l5;

public abstract class c_2 implements j5.d_2 {
    public c_2(j5.d_2 completion) {
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public j5.i getContext() {
        return null;
    }
}
