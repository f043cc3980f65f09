// Stand-in for androidx RecyclerView.ViewHolder (members as this app calls them).
package app.tasks;

import android.view.View;

public abstract class ItemViewHolder {
    public final View itemView;

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
