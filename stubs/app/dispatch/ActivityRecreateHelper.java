// Compile-only stand-in for the AndroidX activity-recreate helper (members as the code calls them).
package app.dispatch;

public final class ActivityRecreateHelper {
    public static java.lang.reflect.Method relaunchActivityMethod;
    public static java.lang.reflect.Method performStopMethod;
    public static java.lang.reflect.Method performStopAltMethod;
    public static java.lang.reflect.Field tokenField;
    public static java.lang.reflect.Field mainThreadField;
    public static android.os.Handler mainHandler;
}
