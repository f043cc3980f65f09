// Compile-only stand-in for the AndroidX CustomTabsIntent (members as the code calls them).
package p;

public final class n_2 {
    public android.content.Intent a;

    public void a(android.content.Context context, android.net.Uri url) {
    }
}
