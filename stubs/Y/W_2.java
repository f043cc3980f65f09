// Compile-only stand-in for an AndroidX DataStore internal (members as the code calls them).
package Y;

public final class W_2 {
    public Object b(j5.d_2 completion) {
        return null;
    }
}
