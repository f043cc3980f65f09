package com.o16i.flashcards.models;

/**
 * State of one match tile: PENDING is face up and free, SELECTED waits for its pair, MATCHED is
 * cleared from the board.
 */
public enum FCMatchCardStatus {
    PENDING,
    SELECTED,
    MATCHED
}
