// Compile-only stand-in for a Material time-picker internal (members as the code calls them).
package com.google.android.material.timepicker;

public final class e_2 {
    public void m() {
    }
}
