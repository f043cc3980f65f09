// Stand-in for Material BottomSheetBehavior (members as this app calls them): the state of a bottom sheet.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    // Compile-only members for library code (app.tasks.TaskRunnable case 25, AnimatorUpdateDispatcher case 2).
    public static final int STATE_SETTLING = 2;
    public focus.StateController M;
    public int L;
    public app.drawable.SheetOffsetCallback i;

    public void I(int state) {
    }

    private final V sheet;
    private int state = STATE_EXPANDED;
    b_2 callback;

    BottomSheetBehavior(V sheet) {
        this.sheet = sheet;
    }

    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        if (view instanceof BottomSheetDialog.Sheet) {
            return (BottomSheetBehavior<V>) ((BottomSheetDialog.Sheet) view).behavior;
        }
        throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }

    /** Sets the sheet's state: 3 expanded shows it, 5 hidden hides it and tells the callback. */
    public void H(int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }
}
