// Stand-in for Material BottomSheetDialog's sheet callback (members as this app calls them): a hidden sheet cancels its dialog.
package com.google.android.material.bottomsheet;

public class b_2 {
    private final BottomSheetDialog dialog;

    public b_2(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    void onStateChanged(int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }
}
