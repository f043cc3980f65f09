/*
 * Runs a memory-match game over one section's flashcards or the favorites list. onCreate copies
 * and shuffles the cards into pendingCards and calls dealCards, which takes six cards, turns each
 * into a front and a back FCMatchCard and shuffles the twelve onto the twelve card views. onClick
 * moves the tapped card between selected, pending and matched, then redraws through refreshCards.
 * Once all twelve are matched, onClick deals the next board. matchCards, cardViews and cardTexts
 * share positions, so slot i of each refers to the same card.
 */
package com.o16i.flashcards.ui;

import C.h_2;

import app.support.AnalyticsLogger;

import listeners.BackPressCallback;
import app.ui.listeners.ClickActionListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.EdgeToEdgeActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCMatchCard;
import com.o16i.flashcards.models.FCMatchCardStatus;
import com.o16i.flashcards.models.FCSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class MatchActivity extends EdgeToEdgeActivity implements View.OnClickListener {

    /**
     * A missing or zero sectionIndex extra selects favorites; any other value is a one-based
     * section number.
     */
    public static final int DEFAULT_VALUE = 0;

    public FCSection section;

    /**
     * Undealt cards in shuffled order; each full deal removes the first six.
     */
    public ArrayList pendingCards = new ArrayList();
    /**
     * Every card dealt so far, repeats included; dealCards draws filler cards from here when fewer
     * than six are pending.
     */
    public final ArrayList usedCards = new ArrayList();
    /**
     * Current board; dealCards sets each entry's index to its position in this list.
     */
    public ArrayList matchCards = new ArrayList();
    public FCMatchCard selectedCard = null;
    public final ArrayList cardViews = new ArrayList();
    public final ArrayList cardTexts = new ArrayList();

    public LinearLayout contentLayout;
    public TextView emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match);
        o().e(true);
        applyEdgeToEdge(findViewById(R.id.root_layout));

        RelativeLayout rootLayout = findViewById(R.id.rootLayout);

        contentLayout = findViewById(R.id.contentLayout);
        emptyView = findViewById(R.id.emptyView);

        // obține cardViews
        CardView cvBtn0 = findViewById(R.id.cvBtn0);
        // Views are added in id order, so a view's list position equals the slot onClick resolves
        // from its id.
        cvBtn0.setOnClickListener(this);
        cardViews.add(cvBtn0);

        CardView cvBtn1 = findViewById(R.id.cvBtn1);
        cvBtn1.setOnClickListener(this);
        cardViews.add(cvBtn1);

        CardView cvBtn2 = findViewById(R.id.cvBtn2);
        cvBtn2.setOnClickListener(this);
        cardViews.add(cvBtn2);

        CardView cvBtn3 = findViewById(R.id.cvBtn3);
        cvBtn3.setOnClickListener(this);
        cardViews.add(cvBtn3);

        CardView cvBtn4 = findViewById(R.id.cvBtn4);
        cvBtn4.setOnClickListener(this);
        cardViews.add(cvBtn4);

        CardView cvBtn5 = findViewById(R.id.cvBtn5);
        cvBtn5.setOnClickListener(this);
        cardViews.add(cvBtn5);

        CardView cvBtn6 = findViewById(R.id.cvBtn6);
        cvBtn6.setOnClickListener(this);
        cardViews.add(cvBtn6);

        CardView cvBtn7 = findViewById(R.id.cvBtn7);
        cvBtn7.setOnClickListener(this);
        cardViews.add(cvBtn7);

        CardView cvBtn8 = findViewById(R.id.cvBtn8);
        cvBtn8.setOnClickListener(this);
        cardViews.add(cvBtn8);

        CardView cvBtn9 = findViewById(R.id.cvBtn9);
        cvBtn9.setOnClickListener(this);
        cardViews.add(cvBtn9);

        CardView cvBtn10 = findViewById(R.id.cvBtn10);
        cvBtn10.setOnClickListener(this);
        cardViews.add(cvBtn10);

        CardView cvBtn11 = findViewById(R.id.cvBtn11);
        cvBtn11.setOnClickListener(this);
        cardViews.add(cvBtn11);

        // obține tvBtn-urile
        cardTexts.add((TextView) findViewById(R.id.tvBtn0));
        cardTexts.add((TextView) findViewById(R.id.tvBtn1));
        cardTexts.add((TextView) findViewById(R.id.tvBtn2));
        cardTexts.add((TextView) findViewById(R.id.tvBtn3));
        cardTexts.add((TextView) findViewById(R.id.tvBtn4));
        cardTexts.add((TextView) findViewById(R.id.tvBtn5));
        cardTexts.add((TextView) findViewById(R.id.tvBtn6));
        cardTexts.add((TextView) findViewById(R.id.tvBtn7));
        cardTexts.add((TextView) findViewById(R.id.tvBtn8));
        cardTexts.add((TextView) findViewById(R.id.tvBtn9));
        cardTexts.add((TextView) findViewById(R.id.tvBtn10));
        cardTexts.add((TextView) findViewById(R.id.tvBtn11));

        emptyView.setOnClickListener(new ClickActionListener(this, DEFAULT_VALUE));

        Intent sIntent = getIntent();
        int sectionIndex = sIntent.getIntExtra("sectionIndex", DEFAULT_VALUE);
        // Favorites play on a new FCSection holding a clone of the favorites list rather than the
        // list itself.
        if (sectionIndex == DEFAULT_VALUE) {
            o().g(App.instance.getResources().getString(R.string.favorites));
            try {
                section = new FCSection();
                section.cards = (ArrayList) App.instance.favoritesManager.favorites.clone();
            } catch (Exception e) {
                Log.d("MatchActivity", "Exception: " + e.getMessage());
            }
        } else {
            // The extra is one-based, so sectionIndex 3 reads section 2; an unknown section closes
            // the activity before any card is dealt.
            FCSection tSection = App.instance.appConfig.getSection(sectionIndex - 1);
            if (tSection == null) {
                finish();
                return;
            }
            try {
                section = (FCSection) tSection.clone();
            } catch (Exception e) {
                Log.d("MatchActivity", "Exception: " + e.getMessage());
            }
            // getIdentifier returns 0 when no string resource has this name, and the title is then
            // left unchanged; otherwise it becomes the localized name plus the formatted section
            // number.
            int textId = App.instance.getResources().getIdentifier(section.name, "string", App.instance.getPackageName());

            if (textId != 0) {
                o().g(App.instance.getResources().getString(textId) + " " + AppUtils.formatSectionNumber(section.typeSectionNumber));
            }
        }

        // Shuffling a copy leaves the section's own card order intact.
        ArrayList tempCards = new ArrayList<>(section.cards);
        Collections.shuffle(tempCards);

        pendingCards = new ArrayList<>(tempCards);

        dealCards();

        i().a(this, new BackPressCallback(this, 1));
    }

    @Override
    public final boolean p() {
        i().c();

        return true;
    }

    @Override
    public void onClick(View view) {
        // Slot numbers follow the cvBtn0 to cvBtn11 order used when the views were added in
        // onCreate.
        int index = -1;

        if (view.getId() == R.id.cvBtn0) {
            index = 0;
        } else if (view.getId() == R.id.cvBtn1) {
            index = 1;
        } else if (view.getId() == R.id.cvBtn2) {
            index = 2;
        } else if (view.getId() == R.id.cvBtn3) {
            index = 3;
        } else if (view.getId() == R.id.cvBtn4) {
            index = 4;
        } else if (view.getId() == R.id.cvBtn5) {
            index = 5;
        } else if (view.getId() == R.id.cvBtn6) {
            index = 6;
        } else if (view.getId() == R.id.cvBtn7) {
            index = 7;
        } else if (view.getId() == R.id.cvBtn8) {
            index = 8;
        } else if (view.getId() == R.id.cvBtn9) {
            index = 9;
        } else if (view.getId() == R.id.cvBtn10) {
            index = 10;
        } else if (view.getId() == R.id.cvBtn11) {
            index = 11;
        }

        FCMatchCard tappedCard = (FCMatchCard) matchCards.get(index);
        CardView tappedCardView = (CardView) cardViews.get(index);

        // With nothing selected the tap selects. Otherwise, a tap on the selected slot deselects
        // it. A card from another slot with the same cardId (the other face) marks both as
        // matched. Any other card returns the selection to pending.
        if (selectedCard == null) {
            tappedCard.status = FCMatchCardStatus.SELECTED;
            selectedCard = tappedCard;
        } else {
            if (selectedCard.index == tappedCard.index) {
                tappedCard.status = FCMatchCardStatus.PENDING;
                selectedCard = null;
            } else if (selectedCard.card.cardId == tappedCard.card.cardId) {
                tappedCard.status = FCMatchCardStatus.MATCHED;
                selectedCard.status = FCMatchCardStatus.MATCHED;
                selectedCard = null;
            } else {
                selectedCard.status = FCMatchCardStatus.PENDING;
                selectedCard = null;
            }
        }

        this.refreshCards();

        // shouldDeal stays true only when every board card is MATCHED, which happens right after
        // the sixth pair is found.
        boolean shouldDeal = true;
        for (int i = 0; i < matchCards.size(); i++ ) {
            FCMatchCard matchCard = (FCMatchCard) matchCards.get(i);
            if (matchCard.status != FCMatchCardStatus.MATCHED) {
                shouldDeal = false;
            }
        }

        // Deals the next board, or shows the empty view if nothing is pending, and logs
        // matchGameBoardFinished with a title of app name and suffix joined by a hyphen.
        if (shouldDeal) {
            this.dealCards();

            AnalyticsLogger tAnalytics = App.analyticsLogger;
            Bundle bundle = new Bundle();
            bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
            tAnalytics.analytics.a(bundle, "matchGameBoardFinished");
        }
    }

    /**
     * Rewrites visibility, tint and text of every slot from its status, so callers change statuses
     * first and then call this once.
     */
    public final void refreshCards() {
        for(int i = 0; i < this.matchCards.size(); i++) {
            FCMatchCard matchCard = (FCMatchCard) matchCards.get(i);
            CardView matchCardView = (CardView) cardViews.get(i);
            TextView matchCardTextView = (TextView) cardTexts.get(i);

            // set the visibility of the cardView
            if (matchCard.status == FCMatchCardStatus.MATCHED) {
                // INVISIBLE rather than GONE keeps the slot's space, so the remaining cards do not
                // shift.
                matchCardView.setVisibility(View.INVISIBLE);
            } else {
                matchCardView.setVisibility(View.VISIBLE);
            }

            // set the background of the cardView
            Drawable matchBackground = matchCardView.getBackground();
            // Only the selected card gets the primary tint; every other card is reset to the
            // surface-variant colour.
            if (matchCard.status == FCMatchCardStatus.SELECTED) {
                matchBackground.setTint(App.instance.getColor(R.color.primary));
            } else {
                matchBackground.setTint(h_2.getColor(this, R.color.colorSurfaceVariant));
            }

            // The two faces of a card show its front text and its back text.
            if (matchCard.isFront) {
                matchCardTextView.setText(matchCard.card.getFrontText());
            } else {
                matchCardTextView.setText(matchCard.card.getBackText());
            }
        }
    }

    /**
     * With no pending cards the board is hidden and the empty view is shown. With six or more
     * pending, the first six are taken. With fewer, all are taken and random cards from usedCards
     * fill the board up to six. Example: 14 shuffled cards deal 6, then 6, then 2 plus 4 earlier
     * cards, and the fourth call shows the empty view.
     */
    public final void dealCards() {
        if (pendingCards.isEmpty()) {
            contentLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        ArrayList tempCards;
        if (pendingCards.size() < 6) {
            tempCards = new ArrayList<>(pendingCards);
            pendingCards.clear();

            // add random cards
            while (tempCards.size() < 6) {
                // A random pick is skipped if its cardId is already on this board, so filler never
                // repeats a card already there.
                FCCard randomCard = (FCCard) usedCards.get(new Random().nextInt(usedCards.size()));

                boolean alreadyExists = false;
                for (Object tCard : tempCards) {
                    if (((FCCard) tCard).cardId == randomCard.cardId) {
                        alreadyExists = true;
                    }
                }

                if (!alreadyExists) {
                    tempCards.add(randomCard);
                }
            }
        } else {
            // The subList view is copied before removing from pendingCards, since changing the
            // list structurally would invalidate the view.
            tempCards = new ArrayList<>(pendingCards.subList(0, 6));
            pendingCards.remove(0);
            pendingCards.remove(0);
            pendingCards.remove(0);
            pendingCards.remove(0);
            pendingCards.remove(0);
            pendingCards.remove(0);
        }

        usedCards.addAll(tempCards);

        ArrayList tempMatchCards = new ArrayList();
        for (int i = 0; i < tempCards.size(); i++) {
            FCCard card = (FCCard) tempCards.get(i);
            tempMatchCards.add(new FCMatchCard(card, true));
            tempMatchCards.add(new FCMatchCard(card, false));
        }

        matchCards = new ArrayList(tempMatchCards);
        // After shuffling, index records each card's slot; onClick compares it to tell a repeat
        // tap on the selected slot from a tap on the card's other face.
        Collections.shuffle(matchCards);
        for (int i = 0; i < matchCards.size(); i++) {
            FCMatchCard tempMatchCard = (FCMatchCard) matchCards.get(i);
            tempMatchCard.index = i;
        }

        this.refreshCards();
    }
}
