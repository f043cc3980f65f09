// Compile-only stand-in for a Material date-picker internal (members as the code calls them).
package com.google.android.material.datepicker;

public class q_2 {
    public void Y() {
    }
}
