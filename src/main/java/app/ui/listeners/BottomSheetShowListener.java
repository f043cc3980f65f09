/*
 * When a bottom sheet dialog is shown, sets its sheet container to wrap its content and passes the
 * expanded state constant to the sheet's behavior.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.o16i.flashcards.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // The cast assumes this listener is only set on a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // The sheet takes the height of its content. requestLayout makes the new height apply.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            frameLayout.requestLayout();
            behavior.H(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
