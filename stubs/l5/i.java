// Compile-only stand-in for a Kotlin suspend-lambda base class (members as the code calls them).
package l5;

public abstract class i extends l5.c_2 {
    public i(int arity, j5.d_2 completion) {
        super(completion);
    }

    public j5.d_2 create(Object value, j5.d_2 completion) {
        return null;
    }
}
