// Compile-only stand-in for a library suspend function (members as the code calls them).
package I2;

public final class h_2 {
    public static Object a(Object first, Object second, j5.d_2 completion) {
        return null;
    }
}
