package app.ui.adapters;

import app.ui.listeners.SectionsRefresher;

/**
 * The flash-card tab's section list. A card click opens the section's flash cards.
 */
public final class FlashCardSectionAdapter extends TabSectionsAdapter {
    public SectionsRefresher listener;

    public FlashCardSectionAdapter(boolean adsDisabled) {
        super(adsDisabled, 2);
    }
}
