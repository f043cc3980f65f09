// Compile-only stand-in for Material SideSheetBehavior (members as the code calls them).
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public focus.StateController i;
    public int h;

    public void w(int state) {
    }

    public void v(int state) {
    }
}
