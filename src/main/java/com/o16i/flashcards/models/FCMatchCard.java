package com.o16i.flashcards.models;

/**
 * One tile of the match board: a card shown by its front or its back. index is the tile's board
 * position, set by MatchActivity after each shuffle.
 */
public class FCMatchCard {
    public FCCard card;
    public boolean isFront;
    public int index;
    public FCMatchCardStatus status = FCMatchCardStatus.PENDING;

    public FCMatchCard(FCCard card, boolean isFront) {
        this.card = card;
        this.isFront = isFront;
    }
}
