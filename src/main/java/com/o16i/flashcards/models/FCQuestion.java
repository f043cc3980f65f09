package com.o16i.flashcards.models;

import com.o16i.flashcards.App;

import java.util.ArrayList;
import java.util.Random;

/**
 * A multiple-choice question made of the asked card and three other cards, in random order.
 */
public class FCQuestion {
    public FCCard card;
    public ArrayList<FCCard> answers;

    public FCQuestion(FCCard card) {
        this.card = card;
        Random r = new Random();
        FCCard card1 = this.card;
        // Draws a random section and then a random card until its id differs from the asked card's
        // id. This needs at least three other card ids; an empty section list or card list makes
        // nextInt throw.
        while (card1.cardId == this.card.cardId) {
            ArrayList<FCSection> sections = App.instance.appConfig.sections;
            FCSection section = sections.get(r.nextInt(sections.size()));
            ArrayList<FCCard> cards = section.cards;
            card1 = cards.get(r.nextInt(cards.size()));
        }

        // Each further decoy must also differ from the decoys drawn before it.
        FCCard card2 = this.card;
        while (card2.cardId == this.card.cardId || card2.cardId == card1.cardId) {
            ArrayList<FCSection> sections = App.instance.appConfig.sections;
            FCSection section = sections.get(r.nextInt(sections.size()));
            ArrayList<FCCard> cards = section.cards;
            card2 = cards.get(r.nextInt(cards.size()));
        }

        FCCard card3 = this.card;
        while (card3.cardId == this.card.cardId || card3.cardId == card1.cardId || card3.cardId == card2.cardId) {
            ArrayList<FCSection> sections = App.instance.appConfig.sections;
            FCSection section = sections.get(r.nextInt(sections.size()));
            ArrayList<FCCard> cards = section.cards;
            card3 = cards.get(r.nextInt(cards.size()));
        }

        ArrayList<FCCard> allAnswers = new ArrayList<>();
        allAnswers.add(this.card);
        allAnswers.add(card1);
        allAnswers.add(card2);
        allAnswers.add(card3);

        this.answers = new ArrayList<>();
        // Removes a random remaining card each round, so all 24 orders of the four answers are
        // equally likely.
        while (allAnswers.size() > 0) {
            int index = r.nextInt(allAnswers.size());
            FCCard c = allAnswers.get(index);
            this.answers.add(c);
            allAnswers.remove(index);
        }
    }
}
