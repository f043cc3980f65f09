// Compile-only stand-in for the AndroidX ContextCompat under another name (members as the code calls them); extends app.content.ColorResolver.
package app.compat;

public final class ColorResolver extends app.content.ColorResolver {
    public static <T> T getSystemService(android.content.Context context, Class<T> serviceClass) {
        return null;
    }

    public static boolean startActivities(android.content.Context context, android.content.Intent[] intents, android.os.Bundle options) {
        return false;
    }
}
