// Stand-in for androidx WindowInsetsCompat (members as this app calls them), over the framework WindowInsets.
// Kotlin code reads impl as a and getInsets as f.
package app.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import app.graphics.EdgeInsets;

public final class WindowInsetsWrapper {
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public Impl getA() {
        return impl;
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The insets of the given types (a WindowInsets.Type mask; 7 is status, navigation and caption bars). */
        public EdgeInsets getInsets(int typeMask) {
            Insets sides = insets.getInsets(typeMask);
            return new EdgeInsets(sides.left, sides.top, sides.right, sides.bottom);
        }

        public EdgeInsets f(int typeMask) {
            return getInsets(typeMask);
        }
    }
}
