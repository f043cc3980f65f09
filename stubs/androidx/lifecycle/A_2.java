// Compile-only stand-in for the AndroidX LiveData (members as the code calls them).
package androidx.lifecycle;

public class A_2 {
    public static Object k;
    public Object a;
    public Object f;

    public void h(Object value) {
    }
}
