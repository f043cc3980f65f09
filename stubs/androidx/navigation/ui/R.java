// Compile-only stand-in for the AndroidX Navigation UI R (members as the code calls them).
package androidx.navigation.ui;

public final class R {
    public static final class anim {
        public static int nav_default_enter_anim;
        public static int nav_default_exit_anim;
        public static int nav_default_pop_enter_anim;
        public static int nav_default_pop_exit_anim;
    }

    public static final class animator {
        public static int nav_default_enter_anim;
        public static int nav_default_exit_anim;
        public static int nav_default_pop_enter_anim;
        public static int nav_default_pop_exit_anim;
    }
}
