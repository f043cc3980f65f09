// Compile-only stand-in for AppCompat's Toolbar (members as the code calls them).
package androidx.appcompat.widget;

public final class Toolbar {
    public MenuView a;
    public MenuHost T;

    public static final class MenuView {
        public Presenter G;
    }

    public static final class Presenter {
        public boolean isOverflowShowing() {
            return false;
        }
    }

    public static final class MenuHost {
        public java.util.concurrent.CopyOnWriteArrayList providers;
    }
}
