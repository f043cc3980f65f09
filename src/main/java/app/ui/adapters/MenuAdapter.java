package app.ui.adapters;

import app.tasks.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.PremiumPlanCallback;

import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCMenuItem;

import java.util.ArrayList;

/**
 * The settings list, one row per FCMenuItem: plain rows, the header over the related apps, and
 * the related-app rows with their store image.
 */
public final class MenuAdapter extends RecyclerView.a_2 {
    public ArrayList items;
    /**
     * Its host is the MenuFragment that the row clicks act on.
     */
    public PremiumPlanCallback listener;

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int a() {
        return this.items.size();
    }

    // View type: 0 a plain row, 1 the header, 2 a related app.
    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final int c(int position) {
        FCMenuItem.FCMenuItemType itemType = ((FCMenuItem) this.items.get(position)).itemType;
        if (itemType == FCMenuItem.FCMenuItemType.HEADER) {
            return 1;
        }
        if (itemType == FCMenuItem.FCMenuItemType.BOOKAPP) {
            return 2;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final void e(ItemViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        FCMenuItem item = (FCMenuItem) this.items.get(position);
        holder.title.setText(item.title);
        if (item.itemType == FCMenuItem.FCMenuItemType.HEADER) {
            return;
        }
        if (item.itemType == FCMenuItem.FCMenuItemType.BOOKAPP) {
            // The image is a drawable named by imageName, e.g. conversations_en.
            holder.icon.setImageResource(App.instance.getResources().getIdentifier(item.imageName, "drawable", App.instance.getPackageName()));
        } else {
            holder.icon.setImageResource(item.menuIcon);
        }
        // The listener is rebuilt on every bind so it carries this bind's position.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.a_2
    public final ItemViewHolder f(ViewGroup viewGroup, int viewType) {
        int layout = viewType == 1 ? R.layout.menu_header_item : viewType == 2 ? R.layout.menu_app_item : R.layout.menu_item;
        return new MenuViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false));
    }
}
