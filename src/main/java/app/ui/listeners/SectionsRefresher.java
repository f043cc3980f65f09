package app.ui.listeners;

import app.dispatch.RunnableTask;
import app.support.FavoritesLoadCallback;
import app.support.SectionsLoadCallback;

import com.o16i.flashcards.App;
import com.o16i.flashcards.ui.SectionsFragment;

import h0.s_2;

public final class SectionsRefresher implements SectionsLoadCallback, FavoritesLoadCallback {

    public final SectionsFragment fragment;

    public SectionsRefresher(SectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionsReady() {
        // Favourites are loaded before the list is built, since its header card shows their
        // count; a new refresher receives that callback.
        App.instance.favoritesManager.loadFavorites(new SectionsRefresher(fragment));
    }

    @Override
    public void onFavoritesLoaded() {
        s_2 fragment = this.fragment;
        // Same guard as the match list: posted to the UI thread only while t() holds and N_3 is
        // unset.
        if (fragment.t() && !fragment.N_3) {
            fragment.N().runOnUiThread(new RunnableTask(fragment, 9));
        }
    }
}
