// Compile-only stand-in for AppCompat's R (members as the code calls them).
package androidx.appcompat;

public final class R {
    public static final class color {
        public static int abc_decor_view_status_guard;
        public static int abc_decor_view_status_guard_light;
    }
}
