// Compile-only stand-in for Material TextInputLayout (members as the code calls them).
package com.google.android.material.textfield;

public final class TextInputLayout {
    public android.widget.FrameLayout d;
    public CollapsingText I0;

    public static final class CollapsingText {
        public void k(float fraction) {
        }
    }
}
