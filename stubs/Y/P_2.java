// Compile-only stand-in for an AndroidX DataStore internal (members as the code calls them).
package Y;

public final class P_2 {
    public static Object b(P_2 owner, j5.d_2 completion) {
        return null;
    }

    public static Object c(P_2 owner, Object value, j5.d_2 completion) {
        return null;
    }

    public static Object d(P_2 owner, j5.d_2 completion) {
        return null;
    }

    public static Object e(P_2 owner, boolean flag, j5.d_2 completion) {
        return null;
    }

    public Object h(j5.d_2 completion) {
        return null;
    }
}
