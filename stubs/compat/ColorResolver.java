// Compile-only stand-in for the AndroidX ContextCompat under another name (members as the code calls them); extends app.content.ColorResolver.
package compat;

public final class ColorResolver extends app.content.ColorResolver {
    public static int getColor(android.content.Context context, int id) {
        return 0;
    }
}
