/*
 * Keeps the user's favorite cards as an in-memory list of card clones and saves only their ids, as
 * a comma-separated string under "Favorites" in the app's shared preferences. loadFavorites must
 * run before the other methods, because they use the list without a null check. It resolves each
 * stored id against the sections already loaded in appConfig. addFavorite and removeFavorite
 * change the list and then rewrite the whole stored string through saveFavorites.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCSection;

import java.util.ArrayList;

public class FavoritesManager {

    /**
     * Null until loadFavorites runs. Entries are compared with other cards only by cardId.
     */
    public ArrayList favorites;

    public final void addFavorite(FCCard card) {

        // check if we already have such card
        Boolean exists = false;
        // The scan does not stop at a match; only the exists flag matters afterwards.
        for (int i = 0; i < this.favorites.size(); ++i) {
            FCCard existingCard = (FCCard) favorites.get(i);
            if (existingCard.cardId == card.cardId) {
                exists = true;
                Log.d("R/T", "alreadyHasCard");
            }
        }



        // add new card if does not exist
        if (!exists) {
            // If cloning throws, the exception is swallowed and the card is neither added nor
            // saved.
            try {
                FCCard obj = (FCCard) card.clone();
                // clone the card data for storage
                favorites.add(obj);
                this.saveFavorites();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Linear scan by cardId that returns true at the first match and false for an empty list.
     */
    public final Boolean isFavorite(FCCard card) {
        for (int i = 0; i < favorites.size(); ++i) {
            FCCard existingCard = (FCCard) favorites.get(i);
            if (existingCard.cardId == card.cardId) {

                return true;
            }
        }

        return false;
    }

    /**
     * Once the list exists, the stored string is not read again; later calls only invoke the
     * callback.
     */
    public final void loadFavorites(FavoritesLoadCallback serviceConnection) {
        // prevent reloading
        if (this.favorites != null) {
            serviceConnection.onFavoritesLoaded();
            return;
        }

        String prefsKey = AppUtils.getPreferencesName();
        SharedPreferences prefs = App.instance.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
        // A missing key yields "", which split turns into one empty element that the length check
        // below skips. For "12,7" the parts are "12" and "7".
        String favoritesData = prefs.getString("Favorites", "");
        String[] cardIds = favoritesData.split(",");

        // parse our ID's and prepare list for loading
        ArrayList temp = new ArrayList();

        this.favorites = new ArrayList();

        for (int i = 0; i < cardIds.length; ++i) {
            String cardId = cardIds[i];

            if (cardId.length() > 0) {
                // Text that is not an integer throws NumberFormatException here, and nothing in
                // this method catches it.
                temp.add(Integer.parseInt(cardId));
            }
        }

        // Favorites follow the stored id order. Every card of every section is checked for each
        // id, so an id found in two sections adds two clones, and an id found nowhere is dropped.
        for (int m = 0; m < temp.size(); ++m) {

            int favoriteId = (int) temp.get(m);

            // search our sections for specified card ID
            for (int i = 0; i < App.instance.appConfig.sections.size(); ++i) {
                FCSection section = (FCSection) App.instance.appConfig.sections.get(i);

                for (int j = 0; j < section.cards.size(); ++j) {
                    FCCard card = section.cards.get(j);
                    if (card.cardId == favoriteId) {
                        // clone the card data for storage
                        try {
                            FCCard obj = (FCCard) card.clone();
                            favorites.add(obj);

                            Log.d("R/T", "loadFavorites fun was called. There is a matched fav card");

                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        // inform about loading
        serviceConnection.onFavoritesLoaded();
    }

    /**
     * Builds a new list that leaves out every card with the given cardId, then saves it. Removing
     * a card that is absent just rewrites the same ids.
     */
    public final void removeFavorite(FCCard card) {
        ArrayList newArray = new ArrayList();

        // remove matched card from favorites list
        for (int i = 0; i < this.favorites.size(); ++i) {
            FCCard favorite = (FCCard) favorites.get(i);
            if (favorite.cardId != card.cardId) {
                newArray.add(favorite);
            }
        }

        this.favorites = newArray;
        this.saveFavorites();
    }

    /**
     * For cards with ids 12 and 7 the stored value becomes "12,7", and an empty list stores "".
     * The separator is added only when sb already has text, so the string never starts with a
     * comma.
     */
    public final void saveFavorites() {
        // store only card ID's
        StringBuilder sb = new StringBuilder();
        String separator = ",";

        // insert all card ID's into string
        for (int i = 0; i < this.favorites.size(); ++i) {
            // ids are separated with ','
            if (sb.length() > 0) {
                sb.append(separator);
            }

            FCCard card = (FCCard) this.favorites.get(i);
            sb.append(card.cardId);
        }

        String prefsKey = AppUtils.getPreferencesName();
        SharedPreferences prefs = App.instance.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("Favorites", sb.toString());
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }
}
