// Compile-only stand-in for the AppCompat view helper (members as the code calls them).
package widget;

public final class ViewUtilsBase {
    public static boolean methodLookedUp;
    public static java.lang.reflect.Method fitMethod;
}
