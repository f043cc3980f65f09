// Compile-only stand-in for the AndroidX process lifecycle owner (members as the code calls them).
package androidx.lifecycle;

public final class H {
    public u_2 f;
    public int a;
    public int b;
    public boolean c;
    public boolean d;
}
