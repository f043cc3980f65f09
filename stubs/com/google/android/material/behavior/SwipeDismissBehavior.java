// Compile-only stand-in for Material SwipeDismissBehavior (members as the code calls them).
package com.google.android.material.behavior;

public final class SwipeDismissBehavior<V extends android.view.View> {
    public int d;

    public boolean v(android.view.View view) {
        return false;
    }
}
