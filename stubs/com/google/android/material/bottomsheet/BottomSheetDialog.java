// Stand-in for Material BottomSheetDialog (members as this app calls them): the content in a sheet at the bottom of the window.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.o16i.flashcards.R;

public class BottomSheetDialog extends d_2 {
    /** Cancelable by back. */
    public boolean w = true;
    /** Canceled by a touch outside the sheet. */
    public boolean x = true;
    /** Draws behind the system bars. */
    public boolean A;
    /** The sheet's callback. */
    public b_2 C;

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(View view) {
        Sheet sheet = new Sheet(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.behavior.callback = C;
        TypedArray a = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        sheet.setBackgroundColor(a.getColor(0, Color.WHITE));
        a.recycle();
        sheet.addView(view);
        super.setContentView(sheet, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCancelable(w);
        setCanceledOnTouchOutside(w && x);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setDecorFitsSystemWindows(!A);
    }

    /** The sheet container (design_bottom_sheet) that carries its BottomSheetBehavior. */
    static final class Sheet extends FrameLayout {
        final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>(this);

        Sheet(Context context) {
            super(context);
        }
    }
}
