/*
 * Two-step refresh for a TestSectionsFragment: once sections are ready it requests the favourites
 * with a new refresher, and when those arrive it posts a RunnableTask with code 10 to the UI
 * thread.
 */
package app.ui.listeners;

import app.dispatch.RunnableTask;
import app.support.FavoritesLoadCallback;
import app.support.SectionsLoadCallback;

import com.o16i.flashcards.App;
import com.o16i.flashcards.ui.TestSectionsFragment;

import h0.s_2;

public final class TestSectionsRefresher implements SectionsLoadCallback, FavoritesLoadCallback {

    public final TestSectionsFragment fragment;

    public TestSectionsRefresher(TestSectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSectionsReady() {
        TestSectionsFragment fragment = this.fragment;
        App.instance.favoritesManager.loadFavorites(new TestSectionsRefresher(fragment));
    }

    @Override
    public void onFavoritesLoaded() {
        s_2 fragment = this.fragment;
        // The post is skipped when t() is false or N_3 is set.
        if (fragment.t() && !fragment.N_3) {
            fragment.N().runOnUiThread(new RunnableTask(fragment, 10));
        }
    }
}
