// Compile-only stand-in for the AndroidX LifecycleRegistry (members as the code calls them).
package androidx.lifecycle;

public final class u_2 {
    public m_2 c;

    public void a(Object observer) {
    }

    public void f(l_2 event) {
    }
}
