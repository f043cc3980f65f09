// Compile-only stand-in for Material Chip (members as the code calls them).
package com.google.android.material.chip;

public final class Chip extends android.view.View {
    public android.view.View.OnClickListener u;
    public boolean F_3;
    public X.b_2 E;

    public Chip(android.content.Context context) {
        super(context);
    }
}
