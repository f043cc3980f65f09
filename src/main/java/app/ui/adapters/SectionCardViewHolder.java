/*
 * Holds one section card and fills its title, number, icon and card count from an FCSection. The
 * constructor looks up the child views once and hides the mark label and circular progress, which
 * bind never shows again. bind fills either the favorites card or a regular numbered section card.
 * SectionsAdapter sets the lock overlay's visibility itself after each bind.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCSection;

public final class SectionCardViewHolder extends BaseSectionViewHolder {
    public final CardView card;
    public final TextView cardCountLabel;
    public final ImageView icon;
    /**
     * bind never touches this; SectionsAdapter sets its visibility after every bind, which resets
     * recycled cards.
     */
    public final FrameLayout lockOverlay;
    public final TextView numberLabel;
    public final TextView titleLabel;

    public SectionCardViewHolder(View view) {
        super(view);
        this.card = (CardView) view.findViewById(R.id.card);
        this.icon = (ImageView) view.findViewById(R.id.iv_icon);
        this.numberLabel = (TextView) view.findViewById(R.id.tv_sectionnumber);
        this.titleLabel = (TextView) view.findViewById(R.id.tvTitle);
        this.cardCountLabel = (TextView) view.findViewById(R.id.tvCount);
        View markView = view.findViewById(R.id.tvMark);
        View progressView = view.findViewById(R.id.circularProgress);
        ((CircularProgressBar) progressView).setVisibility(View.GONE);
        markView.setVisibility(View.GONE);
        this.lockOverlay = (FrameLayout) view.findViewById(R.id.lock_overlay);
    }

    @Override // app.ui.adapters.BaseSectionViewHolder
    public final void bind(FCSection section, int position) {
        boolean isFavorites = section.isFavoritesSection;
        ImageView imageView = this.icon;
        TextView countLabel = this.cardCountLabel;
        TextView titleView = this.titleLabel;
        TextView numberView = this.numberLabel;
        // Each branch sets both number and icon visibility, so a recycled holder switching kinds
        // shows the right one. Favorites counts favoritesManager.favorites, not the section's own
        // list.
        if (isFavorites) {
            titleView.setText(App.instance.getResources().getString(R.string.favorites_section_name));
            countLabel.setText(App.instance.favoritesManager.favorites.size() + " " + App.instance.getResources().getString(R.string.cards_name));
            numberView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        numberView.setVisibility(View.VISIBLE);
        // The number shown is the index the caller passes. SectionsAdapter passes toSectionIndex,
        // so ads are skipped: adapter position 4, after the ad at 3, shows 3.
        numberView.setText(String.valueOf(position));
        imageView.setVisibility(View.GONE);
        int identifier = App.instance.getResources().getIdentifier(section.name, "string", App.instance.getPackageName());
        // getIdentifier returns 0 when section.name matches no string resource, and the title is
        // then the name itself, so a recycled holder shows no earlier section's title.
        if (identifier != 0) {
            titleView.setText(App.instance.getResources().getString(identifier));
        } else {
            titleView.setText(section.name);
        }
        // Count text is the size of section.cards, a space, then the cards_name string. Unlike the
        // favorites branch, this counts the section's own list.
        countLabel.setText(section.cards.size() + " " + App.instance.getResources().getString(R.string.cards_name));
    }
}
