/*
 * Runs a four-choice quiz over one section's flashcards or the favorites list. onCreate loads and
 * copies the cards, restores the saved position and scores for the section, builds one FCQuestion
 * per card and wires the answer, speak and favorite buttons. onAnswerSelected scores a tap and
 * advances currentIndex. A wrong answer also sets answerRevealed, so updateViews keeps the
 * answered question on screen with the correct answer highlighted until the next tap. The three
 * setters store each change under keys built from the section id, which onCreate reads to resume.
 */
package com.o16i.flashcards.ui;

import app.support.AdsManager;

import listeners.BackPressCallback;
import app.ui.listeners.QuizClickListener;

import callbacks.PremiumPlanCallback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.EdgeToEdgeActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCQuestion;
import com.o16i.flashcards.models.FCSection;

import f.h_2;

import g.c_2;

import j5.g_2;

import java.util.ArrayList;

public class QuizActivity extends EdgeToEdgeActivity {

    /**
     * Zero in the extra means favorites, and zero is also the value the reset menu item writes
     * back.
     */
    public static final int DEFAULT_VALUE = 0;

    public FCSection section;

    public ArrayList questions;

    public TextView questionText;
    public CardView answerCard1;
    public CardView answerCard2;
    public CardView answerCard3;
    public CardView answerCard4;
    public TextView answerText1;
    public TextView answerText2;
    public TextView answerText3;
    public TextView answerText4;
    public TextView correctCountText;
    public TextView wrongCountText;
    public TextView finishedText;
    public ImageView speakButton;
    public ImageView favoriteButton;

    public RelativeLayout rootLayout;

    /**
     * Index of the next unanswered question; equals questions.size() once every question is
     * answered.
     */
    public int currentIndex = 0;
    public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * True while a wrong answer is shown; by then currentIndex has already moved past that
     * question.
     */
    public boolean answerRevealed = false;

    public h_2 launcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        o().e(true);

        applyEdgeToEdge(findViewById(R.id.quiz_root_layout));

        Intent iIntent = getIntent();
        int sectionIndex = iIntent.getIntExtra("sectionIndex", DEFAULT_VALUE);

        if (sectionIndex == DEFAULT_VALUE) {
            o().g(App.instance.getResources().getString(R.string.favorites));
            try {
                section = new FCSection();
                section.cards = (ArrayList) App.instance.favoritesManager.favorites.clone();
            } catch (Exception e) {
                Log.d("R/T", "Exception onCreate: " + e.getMessage());
            }
        } else {
            FCSection tSection = App.instance.appConfig.getSection(sectionIndex - 1);
            if (tSection == null) {
                finish();
                return;
            }
            try {
                section = (FCSection) tSection.clone();
            } catch (Exception e) {
                Log.d("R/T", "Exception onCreate: " + e.getMessage());
            }
            int textId = App.instance.getResources().getIdentifier(section.name, "string", App.instance.getPackageName());

            if (textId != 0) {
                o().g(App.instance.getResources().getString(textId) + " " + AppUtils.formatSectionNumber(section.typeSectionNumber));
            }
        }

        // Progress is restored only for non-favorites sections. The keys combine a fixed prefix
        // with sectionId and must match those written by the three setters.
        if (! section.isFavoritesSection) {
            currentIndex = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).getInt("QuizLastIndex3-" + section.sectionId, 0);
            correctCount = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).getInt("QuizCorrectCount3-" + section.sectionId, 0);
            wrongCount = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).getInt("QuizWrongCount3-" + section.sectionId, 0);
        }

        questions = new ArrayList();
        // Questions, views and listeners are set up only when the section has a card list.
        if (section != null && section.cards != null) {
            for (int i = 0; i < section.cards.size(); i++) {
                FCCard flashcard = (FCCard) section.cards.get(i);
                FCQuestion flashcardQuestion = new FCQuestion(flashcard);
                questions.add(flashcardQuestion);
            }

            questionText = findViewById(R.id.questionText);
            answerCard1 = findViewById(R.id.answerCard1);
            answerCard2 = findViewById(R.id.answerCard2);
            answerCard3 = findViewById(R.id.answerCard3);
            answerCard4 = findViewById(R.id.answerCard4);
            answerText1 = findViewById(R.id.answerText1);
            answerText2 = findViewById(R.id.answerText2);
            answerText3 = findViewById(R.id.answerText3);
            answerText4 = findViewById(R.id.answerText4);
            correctCountText = findViewById(R.id.correctCountText);
            wrongCountText = findViewById(R.id.wrongCountText);
            finishedText = findViewById(R.id.finishedText);
            LinearLayout buttonsLayout = findViewById(R.id.buttonLayout);
            rootLayout = findViewById(R.id.quizRootLayout);

            speakButton = findViewById(R.id.speakButton);
            // The listeners share one class and differ by code: 0 on the speak button, 1 on the
            // favorite button, 2 to 5 on the four answer cards.
            speakButton.setOnClickListener(new QuizClickListener(this, 0));

            favoriteButton = findViewById(R.id.favoriteButton);
            favoriteButton.setOnClickListener(new QuizClickListener(this, 1));

            answerCard1.setOnClickListener(new QuizClickListener(this, 2));
            answerCard2.setOnClickListener(new QuizClickListener(this, 3));
            answerCard3.setOnClickListener(new QuizClickListener(this, 4));
            answerCard4.setOnClickListener(new QuizClickListener(this, 5));

            c_2 contract = new c_2();
            launcher = k(new PremiumPlanCallback(this, 21), contract);

            i().a(this, new BackPressCallback(this, 2));

            AdsManager adsManager = App.adsManager;
            // The banner ad goes into the root layout, using the ad unit id from string resources.
            adsManager.showSimpleBannerAd(this.rootLayout, App.instance.getResources().getString(R.string.ad_banner_id));
        }
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quiz, menu);

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Invert flips the app-wide inverted flag on the config, drops any pending reveal and
        // redraws. Reset zeroes the index and both counts through the setters, so the stored
        // values are cleared as well.
        if (item.getItemId() == R.id.miInvert) {
            App.instance.appConfig.setInverted(! App.instance.appConfig.inverted);
            answerRevealed = false;
            updateViews();
            return true;
        } else if (item.getItemId() == R.id.miReset) {
            setCurrentIndex(DEFAULT_VALUE);
            setWrongCount(DEFAULT_VALUE);
            setCorrectCount(DEFAULT_VALUE);
            answerRevealed = false;
            updateViews();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // onCreate never calls updateViews, so this callback gives the first full draw and redraws
        // each time the window gains or loses focus.
        super.onWindowFocusChanged(hasFocus);

        updateViews();
    }



    @Override
    public final boolean p() {
        i().c();

        return true;
    }

    /**
     * A tap during a reveal only dismisses it and is not scored, and taps past the last question
     * are ignored. Otherwise the chosen answer's cardId is compared with the question card's. A
     * hit adds to correctCount; a miss adds to wrongCount and turns on the reveal; both advance
     * currentIndex. Example: at index 3, a wrong tap gives wrongCount plus one, index 4 and a
     * reveal of question 3, and the next tap shows question 4.
     */
    public final void onAnswerSelected(int selectedAnswer) {
        if (answerRevealed) {
            answerRevealed = false;
            updateViews();
            return;
        }

        if (currentIndex >= questions.size()) {
            return;
        }

        FCQuestion question = (FCQuestion) questions.get(currentIndex);

        if (question.answers.get(selectedAnswer).cardId == question.card.cardId) {

            setCorrectCount(correctCount + 1);

            setCurrentIndex(currentIndex + 1);

            updateViews();

            return;
        }

        setWrongCount(wrongCount + 1);

        setCurrentIndex(currentIndex + 1);

        answerRevealed = true;

        updateViews();
    }

    /** The question on screen: during a reveal, the one just answered, one behind currentIndex. */
    public final int shownIndex() {
        // The currentIndex > 0 guard keeps the result from going below zero.
        return answerRevealed && currentIndex > 0 ? currentIndex - 1 : currentIndex;
    }

    /**
     * Draws either the finished screen with the two scores, or the shown question with its four
     * answers, its favorite state and the counts.
     */
    public final void updateViews() {
        // currentIndex equal to questions.size() is the finished state, shown once a reveal of the
        // last question is dismissed. An empty section starts in it.
        if (shownIndex() >= questions.size()) {
            finishedText.setVisibility(View.VISIBLE);
            questionText.setVisibility(View.GONE);
            answerCard1.setVisibility(View.GONE);
            answerCard2.setVisibility(View.GONE);
            answerCard3.setVisibility(View.GONE);
            answerCard4.setVisibility(View.GONE);
            correctCountText.setText("" + correctCount);
            wrongCountText.setText("" + wrongCount);

            speakButton.setVisibility(View.GONE);
            favoriteButton.setVisibility(View.GONE);

            return;
        }

        finishedText.setVisibility(View.GONE);
        questionText.setVisibility(View.VISIBLE);
        answerCard1.setVisibility(View.VISIBLE);
        answerCard2.setVisibility(View.VISIBLE);
        answerCard3.setVisibility(View.VISIBLE);
        answerCard4.setVisibility(View.VISIBLE);

        speakButton.setVisibility(View.VISIBLE);
        favoriteButton.setVisibility(View.VISIBLE);

        FCQuestion question = (FCQuestion) questions.get(shownIndex());
        FCCard card = question.card;
        Drawable customSrc;
        // The favorite icon is chosen again on each draw from the favorites manager, filled when
        // the card is a favorite.
        if (App.instance.favoritesManager.isFavorite(card)) {
            customSrc = g_2.l(this, R.drawable.baseline_favorite_24);
            favoriteButton.setBackground(customSrc);
        } else {
            customSrc = g_2.l(this, R.drawable.baseline_favorite_border_24);
            favoriteButton.setBackground(customSrc);
        }

        // A card without a locale hides the speak button; INVISIBLE keeps its space in the layout.
        if (question.card.getLocale() == null) {
            speakButton.setVisibility(View.INVISIBLE);
        } else {
            speakButton.setVisibility(View.VISIBLE);
        }

        questionText.setText(question.card.getQuizQuestionText());
        // Each question needs at least four answers; positions 0 to 3 fill answer cards 1 to 4.
        FCCard answer1 = question.answers.get(0);
        FCCard answer2 = question.answers.get(1);
        FCCard answer3 = question.answers.get(2);
        FCCard answer4 = question.answers.get(3);
        answerText1.setText(answer1.getQuizQuestionAnswer());
        answerText2.setText(answer2.getQuizQuestionAnswer());
        answerText3.setText(answer3.getQuizQuestionAnswer());
        answerText4.setText(answer4.getQuizQuestionAnswer());

        // During a reveal, only the answer whose cardId equals the question card's stays at full
        // opacity and the others drop to 0.1. Outside a reveal, all four return to full opacity,
        // undoing any earlier dimming.
        if (answerRevealed) {
            if (question.card.cardId == answer1.cardId) {
                answerText1.setAlpha(1.0f);
            } else {
                answerText1.setAlpha(0.1f);
            }

            if (question.card.cardId == answer2.cardId) {
                answerText2.setAlpha(1.0f);
            } else {
                answerText2.setAlpha(0.1f);
            }

            if (question.card.cardId == answer3.cardId) {
                answerText3.setAlpha(1.0f);
            } else {
                answerText3.setAlpha(0.1f);
            }

            if (question.card.cardId == answer4.cardId) {
                answerText4.setAlpha(1.0f);
            } else {
                answerText4.setAlpha(0.1f);
            }
        } else {
            answerText1.setAlpha(1.0f);
            answerText2.setAlpha(1.0f);
            answerText3.setAlpha(1.0f);
            answerText4.setAlpha(1.0f);
        }

        correctCountText.setText("" + correctCount);
        wrongCountText.setText("" + wrongCount);
    }

    /**
     * Each setter writes to SharedPreferences only when the value changes, using apply so the
     * write completes asynchronously, under a key suffixed with the section id.
     */
    public final void setCorrectCount(int newValue) {
        if (correctCount != newValue) {
            correctCount = newValue;

            SharedPreferences.Editor editor = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).edit();
            editor.putInt("QuizCorrectCount3-" + section.sectionId, newValue);
            editor.apply();
        }
    }

    /**
     * Stores the resume position that onCreate reads back for this section.
     */
    public final void setCurrentIndex(int newValue) {
        if (currentIndex != newValue) {
            currentIndex = newValue;

            SharedPreferences.Editor editor = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).edit();
            editor.putInt("QuizLastIndex3-" + section.sectionId, newValue);
            editor.apply();
        }
    }

    /**
     * Same pattern as the other setters, for the wrong-answer count.
     */
    public final void setWrongCount(int newValue) {
        if (wrongCount != newValue) {
            wrongCount = newValue;

            SharedPreferences.Editor editor = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE).edit();
            editor.putInt("QuizWrongCount3-" + section.sectionId, newValue);
            editor.apply();
        }
    }
}
