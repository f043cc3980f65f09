// Compile-only stand-in for an AndroidX DataStore internal (members as the code calls them).
package Y;

public final class t_2 implements F5.i {
    public t_2(F5.i collector, int mode) {
    }

    public Object a(Object value, j5.d_2 completion) {
        return null;
    }
}
