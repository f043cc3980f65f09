/*
 * Common base for section-list holders, so an adapter binds any of them with one call.
 */
package app.ui.adapters;

import app.tasks.ItemViewHolder;

import android.view.View;

import com.o16i.flashcards.models.FCSection;

public abstract class BaseSectionViewHolder extends ItemViewHolder {
    public BaseSectionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(FCSection section, int sectionPosition);
}
