/*
 * Groups the flashcards parsed from one JSON section object with its id, name, type and per-type
 * number. The no-argument constructor instead makes a favorites section with id 9999 and no card
 * list. clone gives the copy its own list of cloned cards, so per-card fields such as showAnswer
 * and index change independently, while the cards' text maps stay shared because FCCard clones
 * shallowly.
 */
package com.o16i.flashcards.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FCSection implements Cloneable {
    public int sectionIndex;
    public int sectionId;
    public int typeSectionNumber;
    public String name;
    public String type;
    public Boolean isFavoritesSection;
    public ArrayList<FCCard> cards;

    /**
     * cards stays null here, and clone copies the list only when it is non-null.
     */
    public FCSection(){
        sectionId = 9999;
        this.isFavoritesSection = true;
    }
    public FCSection(JSONObject json)
    {
        this.isFavoritesSection = false;
        this.cards = new ArrayList<FCCard>();

        try {
            JSONArray jsonCards = json.getJSONArray("cards");
            for (int i = 0; i < jsonCards.length(); i++) {
                JSONObject jsonCard = jsonCards.getJSONObject(i);

                FCCard card = new FCCard(jsonCard);
                // Replaces FCCard's default index of 0 with the card's position in the array.
                card.index = i;
                this.cards.add(card);
            }

            // A missing "cards" array or a non-object entry jumps to the catch before this point,
            // leaving id, name and type at 0 or null.
            this.sectionId = json.getInt("id");

            // Spaces become underscores, e.g. "Daily Life" becomes "Daily_Life".
            this.name = json.getString("name").replace(" ", "_");

            this.type = json.getString("type");
            this.typeSectionNumber = json.getInt("typeSectionNumber");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        FCSection cloned = (FCSection) super.clone();
        if (cards != null) {
            cloned.cards = new ArrayList<>();
            for (FCCard card : this.cards) {
                try {
                    cloned.cards.add((FCCard) card.clone());
                } catch (CloneNotSupportedException e) {
                    throw new CloneNotSupportedException("FCCard doesn't support cloning");
                }
            }
        }
        return cloned;
    }
}
