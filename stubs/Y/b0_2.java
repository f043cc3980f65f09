// Compile-only stand-in for an AndroidX DataStore internal (members as the code calls them).
package Y;

public final class b0_2 {
    public Object b(Object value, j5.d_2 completion) {
        return null;
    }

    public Object c(Object value, j5.d_2 completion) {
        return null;
    }
}
