// Compile-only stand-in for a Play Core component enabler (members as the code calls them).
package app.components;

public final class ComponentEnabler {
    public static void enable(android.content.pm.PackageManager packageManager, android.content.ComponentName componentName) {
    }
}
