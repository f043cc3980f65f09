package app.ui.adapters;

import app.tasks.ItemViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.o16i.flashcards.R;

/**
 * One settings row: its title and, except on the header, its icon.
 */
public final class MenuViewHolder extends ItemViewHolder {
    public final ImageView icon;
    public final TextView title;

    public MenuViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.menu_icon);
        this.title = (TextView) view.findViewById(R.id.menu_title);
    }
}
