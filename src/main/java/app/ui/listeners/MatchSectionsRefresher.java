package app.ui.listeners;

import app.dispatch.RunnableTask;
import app.support.FavoritesLoadCallback;
import app.support.SectionsLoadCallback;

import com.o16i.flashcards.App;
import com.o16i.flashcards.ui.MatchSectionsFragment;

import h0.s_2;

public final class MatchSectionsRefresher implements SectionsLoadCallback, FavoritesLoadCallback {

    public final MatchSectionsFragment fragment;

    public MatchSectionsRefresher(MatchSectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionsReady() {
        // Favourites are loaded before the list is built, since its header card shows their
        // count; a new refresher receives that callback.
        App.instance.favoritesManager.loadFavorites(new MatchSectionsRefresher(fragment));
    }

    @Override
    public void onFavoritesLoaded() {
        s_2 fragment = this.fragment;
        // The refresh is posted to the UI thread only while t() holds and N_3 is unset; otherwise
        // the signal is dropped.
        if (fragment.t() && !fragment.N_3) {
            fragment.N().runOnUiThread(new RunnableTask(fragment, 7));
        }
    }
}
