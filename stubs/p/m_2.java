// Compile-only stand-in for the AndroidX CustomTabsIntent builder (members as the code calls them).
package p;

public final class m_2 {
    public n_2 a() {
        return null;
    }
}
