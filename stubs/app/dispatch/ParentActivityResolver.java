// Compile-only stand-in for the AndroidX NavUtils parent-activity lookup (members as the code calls them).
package app.dispatch;

public final class ParentActivityResolver {
    public static android.content.Intent getParentActivityIntent(android.content.Context context, android.content.ComponentName componentName) throws android.content.pm.PackageManager.NameNotFoundException {
        return null;
    }
}
