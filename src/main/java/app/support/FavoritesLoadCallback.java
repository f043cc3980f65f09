/*
 * FavoritesManager.loadFavorites calls this once the favorites list is ready.
 */
package app.support;

public interface FavoritesLoadCallback {

    void onFavoritesLoaded();
}
