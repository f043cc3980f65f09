// Stand-in for Material BottomNavigationView (members as this app calls them): one button per item of the menu
// resource given by the app:menu attribute, one item checked at a time.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.o16i.flashcards.R;

public class BottomNavigationView extends LinearLayout {

    /** Told of a tap on an item; returning true checks the item. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    /** The selection listener. */
    public OnItemSelectedListener e;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A PopupMenu supplies a framework Menu to inflate the resource into.
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        int menuRes = a.getResourceId(0, 0);
        a.recycle();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        menu.setGroupCheckable(0, true, true);
        if (menu.size() > 0) {
            menu.getItem(0).setChecked(true);
        }
        TypedArray colors = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.colorAccent, android.R.attr.textColorSecondary});
        ColorStateList tint = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{colors.getColor(0, 0xFF3F51B5), colors.getColor(1, 0xFF757575)});
        colors.recycle();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        int iconSize = (int) (24 * density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding, 0, padding);
            button.setText(item.getTitle());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            button.setTextColor(tint);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon.setBounds(0, 0, iconSize, iconSize);
            }
            button.setCompoundDrawables(null, icon, null, null);
            button.setCompoundDrawableTintList(tint);
            button.setOnClickListener(v -> {
                if (e == null || e.onNavigationItemSelected(item)) {
                    item.setChecked(true);
                    invalidate();
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        e = listener;
    }

    // Each button shows its item's checked state, however the item came to be checked.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (int i = 0; i < getChildCount() && i < menu.size(); i++) {
            getChildAt(i).setSelected(menu.getItem(i).isChecked());
        }
        super.dispatchDraw(canvas);
    }
}
