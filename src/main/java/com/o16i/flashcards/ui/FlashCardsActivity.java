/*
 * Shows one section's flash cards as a stack, with the current card in front and up to four later
 * cards drawn behind it, and lets the user step through them by hand or with timed auto play.
 * onCreate picks the section from the "sectionIndex" intent extra and, outside a favorites
 * section, restores the last saved position. It then binds the views and attaches listener objects
 * that each receive this activity. updateCardViews is the single redraw step: it reads
 * currentIndex and section, sizes every card from cardArea's measured size in dp, and switches to
 * the section-end text once the index passes the last card. Auto play shares autoPlaying and
 * autoPlayToken, and each start or stop replaces the token so that a timer holding an older token
 * does nothing.
 */
package com.o16i.flashcards.ui;

import animation.AnimatorEndListener;

import app.ui.listeners.DelayedFlashCardAction;
import app.ui.listeners.FlashCardsBackCallback;
import app.ui.listeners.FlashCardsClickListener;
import app.ui.listeners.FlashCardsTask;
import app.ui.listeners.NoOpClickListener;
import app.ui.listeners.TouchTracker;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.PremiumPlanCallback;

import com.google.android.material.bottomsheet.d_2;
import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.EdgeToEdgeActivity;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.models.FCSection;

import f.h_2;

import g.c_2;


import java.util.ArrayList;
import java.util.UUID;

public class FlashCardsActivity extends EdgeToEdgeActivity {

    public RelativeLayout toolbarLayout;
    public ImageView playPauseIcon;
    public TextView statusText;
    public RelativeLayout cardArea;
    public RelativeLayout nextButton;
    public RelativeLayout previousButton;
    public RelativeLayout currentCardLayout;
    public TextView mainCardText;
    public TextView example1Text;
    public TextView example2Text;
    /**
     * Assigned in onCreate from k, with a PremiumPlanCallback and a c_2 instance.
     */
    public h_2 resultLauncher;

    public TextView nextCardText;
    public RelativeLayout nextCardLayout;

    public TextView thirdCardText;
    public RelativeLayout thirdCardLayout;

    public TextView fourthCardText;
    public RelativeLayout fourthCardLayout;

    public TextView fifthCardText;
    public RelativeLayout fifthCardLayout;

    public FCSection section;
    /**
     * True from startAutoPlay until stopAutoPlay; while it is set, updateCardViews hides both
     * navigation buttons.
     */
    public boolean autoPlaying;
    public FrameLayout favoriteButton;
    public ImageView favoriteIcon;
    public FrameLayout localeButton;
    public RelativeLayout tapTutorialLayout;
    public RelativeLayout hintLayout;
    public TextView sectionEndText;
    public d_2 bottomSheet;
    /**
     * Holds a new random UUID string after every start and stop. scheduleAutoPlayStep compares
     * tokens with != (reference equality), so only this exact String object passes the check.
     */
    public String autoPlayToken;

    /**
     * Position of the front card in section.cards. A value equal to or greater than the list size
     * means the section is finished, and updateCardViews then shows sectionEndText instead of
     * cards.
     */
    public int currentIndex = 0;
    public static final int INITIAL_INDEX = 0;

    // ==========================================
    // 1. LIFECYCLE METHODS
    // ==========================================

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Queues the redraw on the main thread instead of running it inline. It runs on every
        // focus change, gained or lost, because hasFocus is not checked.
        cardArea.post(new FlashCardsTask(INITIAL_INDEX, this));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait and landscape trigger the re-layout. ORIENTATION_UNDEFINED and
        // ORIENTATION_SQUARE do not trigger it.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            cardArea.post(new FlashCardsTask(INITIAL_INDEX, this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_cards);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        applyEdgeToEdge(findViewById(R.id.rootLayout));

        // When the extra is missing, the default of 0 selects the all-cards branch.
        int sectionIndex = getIntent().getIntExtra("sectionIndex", 0);
        // Index 0 means all cards. Other values are 1-based, hence the - 1 below. ArrayList.clone
        // is shallow: the list is new, but it holds the same FCCard objects as
        // favoritesManager.favorites.
        if (sectionIndex == 0) {
            // Section index 0: build a section from the shared card list.
            getSupportActionBar().setTitle(App.instance.getResources().getString(R.string.all_cards));
            try {
                section = new FCSection();
                section.cards = (ArrayList<FCCard>) App.instance.favoritesManager.favorites.clone();
            } catch (Exception e) {}
        } else {
            FCSection tempSection = App.instance.appConfig.getSection(sectionIndex - 1);
            // No such section: the screen closes instead of staying open with nothing bound.
            if (tempSection == null) {
                finish();
                return;
            }
            try {
                // After cloning, every card's showAnswer is set to false, so each card opens on
                // its front side.
                section = (FCSection) tempSection.clone();
                for (int i=0; i < section.cards.size(); i++) {
                    section.cards.get(i).showAnswer = false;
                }
            } catch (Exception e) {}
            // Looks up a string resource named by section.name. A result of 0 means there is no
            // such resource, and the toolbar keeps its default title.
            int stringId = App.instance.getResources().getIdentifier(section.name , "string", App.instance.getPackageName());
            if (stringId != 0) {
                // The title is the resolved string, a space, and then the formatted
                // typeSectionNumber.
                getSupportActionBar().setTitle(App.instance.getResources().getString(stringId) + " " + AppUtils.formatSectionNumber(section.typeSectionNumber));
            }
        }

        // A favorites section always starts at INITIAL_INDEX. Other sections resume from the index
        // that setCurrentIndex stores under the same "FlashCardsLastIndex3-" + sectionId key.
        if (!section.isFavoritesSection) {
            SharedPreferences sp = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE);
            // The stored index is used without a range check. If it is at or past the end of the
            // list, updateCardViews simply shows the section-end state.
            currentIndex = sp.getInt("FlashCardsLastIndex3-" + section.sectionId, INITIAL_INDEX);
        }

        toolbarLayout = findViewById(R.id.toolbarLayout);
        playPauseIcon = findViewById(R.id.playPauseIcon);
        statusText = findViewById(R.id.statusText);
        sectionEndText = findViewById(R.id.sectionEndText);
        cardArea = findViewById(R.id.cardArea);
        nextButton = findViewById(R.id.nextButton);
        previousButton = findViewById(R.id.previousButton);
        currentCardLayout = findViewById(R.id.currentCard);
        nextCardLayout = findViewById(R.id.nextCard);
        thirdCardLayout = findViewById(R.id.thirdCard);
        fourthCardLayout = findViewById(R.id.fourthCard);
        fifthCardLayout = findViewById(R.id.fifthCard);
        favoriteButton = findViewById(R.id.favoriteButton);
        favoriteIcon = findViewById(R.id.favoriteIcon);
        localeButton = findViewById(R.id.localeButton);
        ImageView shareButton = findViewById(R.id.share);

        mainCardText = findViewById(R.id.cardText);
        example1Text = findViewById(R.id.example1Text);
        example2Text = findViewById(R.id.example2Text);
        nextCardText = findViewById(R.id.nextCardText);
        thirdCardText = findViewById(R.id.thirdCardText);
        fourthCardText = findViewById(R.id.fourthCardText);
        fifthCardText = findViewById(R.id.fifthCardText);
        hintLayout = findViewById(R.id.hintLayout);
        tapTutorialLayout = findViewById(R.id.tapTutorial);

        // Each view gets a different number, so one listener class can serve several views. Each
        // listener also holds this activity, so it can call back into the methods below.
        toolbarLayout.setOnClickListener(new FlashCardsClickListener(3, this));
        localeButton.setOnClickListener(new FlashCardsClickListener(4, this));
        favoriteButton.setOnClickListener(new FlashCardsClickListener(5, this));
        nextButton.setOnClickListener(new FlashCardsClickListener(6, this));
        previousButton.setOnClickListener(new FlashCardsClickListener(7, this));
        sectionEndText.setOnClickListener(new FlashCardsClickListener(8, this));

        // Registering a click listener makes the card clickable. Touch events go to TouchTracker,
        // and the click itself does nothing.
        currentCardLayout.setOnClickListener(new NoOpClickListener());
        currentCardLayout.setOnTouchListener(new TouchTracker(this));

        tapTutorialLayout.setOnClickListener(new FlashCardsClickListener(9, this));
        SharedPreferences sp = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE);
        // The tutorial overlay is hidden once the stored count is above 2. With a count of 0, 1 or
        // 2 it keeps the visibility set in the layout.
        int tutorialCount = sp.getInt("tapTutorialWatch", 0);
        if (tutorialCount > 2) tapTutorialLayout.setVisibility(View.GONE);

        c_2 contract = new c_2();
        resultLauncher = k(new PremiumPlanCallback(this, 18), contract);

        // Because the callback is registered with this activity as its lifecycle owner, it is
        // removed automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new FlashCardsBackCallback(this, 0));

        App.adsManager.showSimpleBannerAd(hintLayout, App.instance.getResources().getString(R.string.banner_id_4));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_flash_cards, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_invert) {
            // Flips the shared inverted flag on the app config, stops any running auto play, and
            // then redraws.
            App.instance.appConfig.setInverted(!App.instance.appConfig.inverted);
            stopAutoPlay();
            updateCardViews();
            return true;
        } else if (item.getItemId() == R.id.action_reset) {
            // Goes back to the first card and also saves that index for the section, because
            // setCurrentIndex writes to preferences whenever the value changes.
            setCurrentIndex(INITIAL_INDEX);
            stopAutoPlay();
            updateCardViews();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the back dispatcher, so FlashCardsBackCallback
        // handles it exactly like the system back action.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    // ==========================================
    // 3. AUTOPLAY LOGIC
    // ==========================================

    public final void scheduleAutoPlayStep(int delaySeconds, String token) {
        // This is a reference comparison, not equals(). After any start or stop replaces
        // autoPlayToken, a step that carries the old token is dropped.
        if (token != autoPlayToken) {
            return; // Ignore ghost timers
        }
        // Once the index has run past the last card, auto play stops. stopAutoPlay then redraws,
        // which shows the section-end text.
        if (currentIndex >= section.cards.size()) {
            stopAutoPlay();
            return;
        }
        // The 1000L keeps the multiplication in long arithmetic. For example, 3 seconds gives a
        // 3000 ms delay.
        long delay = delaySeconds * 1000L;
        // The no-argument Handler constructor binds to the calling thread's Looper, so this method
        // must be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        // The posted action receives the activity, the token and the delay in seconds.
        handler.postDelayed(new DelayedFlashCardAction(this, token, delaySeconds, 0), delay);
    }

    public final void startAutoPlay(int delaySeconds) {
        autoPlaying = true;
        // The new token has to be stored before the call to scheduleAutoPlayStep below; otherwise
        // that call's token check would reject the first step.
        autoPlayToken = UUID.randomUUID().toString();
        statusText.setText(App.instance.getResources().getString(R.string.auto_play_started));
        playPauseIcon.setImageResource(R.mipmap.pause);
        scheduleAutoPlayStep(delaySeconds, autoPlayToken);
        updateCardViews();
        Bundle bundle = new Bundle();
        // The analytics title is the app name and suffix joined by "-". The same title format is
        // used for the section-end event.
        bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
        App.analyticsLogger.analytics.logEvent(bundle, "flashcardsAutoPlayStarted");
    }

    public final void stopAutoPlay() {
        autoPlaying = false;
        // The token is replaced rather than cleared, so any step already posted with the previous
        // token fails the check in scheduleAutoPlayStep.
        autoPlayToken = UUID.randomUUID().toString();
        statusText.setText(App.instance.getResources().getString(R.string.auto_play_stopped));
        playPauseIcon.setImageDrawable(getDrawable(R.drawable.play));
        updateCardViews();
    }

    // ==========================================
    // 4. UI & ANIMATION METHODS
    // ==========================================

    public final void animateCardTransition() {
        // Builds a horizontal flip from two 200 ms scaleX animations: scaleDown squeezes the card
        // from 1 to 0 and scaleUp widens it from 0 back to 1. Only scaleDown is started here;
        // scaleUp is handed to the end listener.
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(currentCardLayout, "scaleX", 1f, 0f);
        ObjectAnimator scaleUp = ObjectAnimator.ofFloat(currentCardLayout, "scaleX", 0f, 1f);

        scaleDown.setDuration(200);
        scaleUp.setDuration(200);

        scaleDown.setInterpolator(new DecelerateInterpolator());
        scaleUp.setInterpolator(new AccelerateDecelerateInterpolator());

        scaleDown.addListener(new AnimatorEndListener(3, this, scaleUp));
        scaleDown.start();
    }

    public final boolean isPortrait() {
        // Any orientation other than portrait, including square or undefined, uses the landscape
        // sizing in updateCardViews.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public final void setCurrentIndex(int index) {
        // Preferences are written only when the index actually changes. apply() saves the value
        // asynchronously, and onCreate later reads it back under the same key.
        if (currentIndex != index) {
            currentIndex = index;
            SharedPreferences sp = getSharedPreferences(AppUtils.getPreferencesName(), MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("FlashCardsLastIndex3-" + section.sectionId, currentIndex);
            editor.apply();
        }
    }

    /**
     * Redraws the whole stack from currentIndex. It fetches up to five cards, hides everything,
     * then shows and sizes each card that exists. Every size is computed in dp and converted to
     * pixels with dpToPx.
     */
    public final void updateCardViews() {
        FCCard currentCard = null;
        FCCard nextCard = null;
        FCCard thirdCard = null;
        FCCard fourthCard = null;
        FCCard fifthCard = null;

        // Any slot that falls past the end of the list stays null, so its layout remains hidden.
        // For example, with 3 cards and currentIndex 1, only the current card and nextCard are
        // set.
        if (currentIndex < section.cards.size()) {
            currentCard = section.cards.get(currentIndex);
        }
        if (currentIndex + 1 < section.cards.size()) {
            nextCard = section.cards.get(currentIndex + 1);
        }
        if (currentIndex + 2 < section.cards.size()) {
            thirdCard = section.cards.get(currentIndex + 2);
        }
        if (currentIndex + 3 < section.cards.size()) {
            fourthCard = section.cards.get(currentIndex + 3);
        }
        if (currentIndex + 4 < section.cards.size()) {
            fifthCard = section.cards.get(currentIndex + 4);
        }

        // Hide all cards and the section end text
        currentCardLayout.setVisibility(View.INVISIBLE);
        nextCardLayout.setVisibility(View.INVISIBLE);
        thirdCardLayout.setVisibility(View.INVISIBLE);
        fourthCardLayout.setVisibility(View.INVISIBLE);
        fifthCardLayout.setVisibility(View.INVISIBLE);
        sectionEndText.setVisibility(View.INVISIBLE);

        // Section Completed State
        if (currentCard == null) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
            sectionEndText.setVisibility(View.VISIBLE);
            Bundle bundle = new Bundle();
            bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.appSuffix);
            App.analyticsLogger.analytics.logEvent(bundle, "flashcardsSectionEnd");
            return;
        }

        // Converts cardArea's pixel size to dp by dividing by the screen density. For example,
        // 1080 px at a density of 2.75 becomes 392 dp after truncation.
        int viewWidth = (int)((float)cardArea.getWidth() / getResources().getDisplayMetrics().density);
        int viewHeight = (int)((float)cardArea.getHeight() / getResources().getDisplayMetrics().density);

        // Main Card update
        currentCardLayout.setVisibility(View.VISIBLE);
        currentCardLayout.setBackground(AppUtils.getCardBackground(currentCard.index, this));
        mainCardText.setText(currentCard.getText());
        example1Text.setText(currentCard.getExample1());
        example2Text.setText(currentCard.getExample2());

        int minDimension;
        int inset;

        // In portrait the front card is a square with a side of width − 60 dp, reduced to height −
        // 20 dp if it would be taller than the area, and centered both ways. For a 392 × 600 dp
        // area, the side is 332, the top and bottom margins are 134, and the side margins are 30.
        if (isPortrait()) {
            minDimension = viewWidth - 60;
            if (minDimension > viewHeight) {
                minDimension = viewHeight - 20;
            }
            inset = (viewHeight - minDimension) / 2;
            int marginLeftRight = (viewWidth - minDimension) / 2;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)currentCardLayout.getLayoutParams();
            layoutParams.leftMargin = App.instance.dpToPx(marginLeftRight, this);
            layoutParams.rightMargin = App.instance.dpToPx(marginLeftRight, this);
            layoutParams.topMargin = App.instance.dpToPx(inset, this);
            layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - inset - minDimension, this);

            currentCardLayout.setLayoutParams(layoutParams);
        } else {
            // In landscape the front card takes 90% of the width and 60% of the height, and is
            // raised 15 dp above center. For an 800 × 350 dp area this gives 720 × 210, side
            // margins of 40, a top margin of 55 and a bottom margin of 70.
            minDimension = (int)((double)viewWidth * 0.9);
            int landscapeCardHeight = (int)((double)viewHeight * 0.6);
            inset = (viewHeight - landscapeCardHeight) / 2;
            int marginLeftRight = (viewWidth - minDimension) / 2;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)currentCardLayout.getLayoutParams();
            layoutParams.leftMargin = App.instance.dpToPx(marginLeftRight, this);
            layoutParams.rightMargin = App.instance.dpToPx(marginLeftRight, this);
            layoutParams.topMargin = App.instance.dpToPx(inset - 15, this);
            layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - inset - landscapeCardHeight, this);

            currentCardLayout.setLayoutParams(layoutParams);
        }

        // Locale button update
        if (currentCard.getLocale() == null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            localeButton.setVisibility(View.INVISIBLE);
        } else {
            localeButton.setVisibility(View.VISIBLE);
        }

        // Favorite button state update
        if (App.instance.favoritesManager.isFavorite(currentCard)) {
            favoriteIcon.setBackground(getDrawable(R.drawable.favorited));
        } else {
            favoriteIcon.setBackground(getDrawable(R.drawable.unfavorited));
        }

        // Navigation Buttons update
        if (autoPlaying) {
            nextButton.setVisibility(View.INVISIBLE);
            previousButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            // The previous button is hidden only on the first card. The next button stays visible
            // even on the last card, since moving past it leads to the section-end state.
            if (currentIndex == INITIAL_INDEX) {
                previousButton.setVisibility(View.INVISIBLE);
            } else {
                previousButton.setVisibility(View.VISIBLE);
            }
        }

        // Nav buttons positions mapping
        int navOffset = viewWidth - 70;
        RelativeLayout.LayoutParams prevParams = (RelativeLayout.LayoutParams)previousButton.getLayoutParams();
        prevParams.leftMargin = 0;
        prevParams.rightMargin = App.instance.dpToPx(navOffset, this);
        prevParams.topMargin = 0;
        prevParams.bottomMargin = 0;
        previousButton.setLayoutParams(prevParams);

        RelativeLayout.LayoutParams nextParams = (RelativeLayout.LayoutParams)nextButton.getLayoutParams();
        nextParams.leftMargin = App.instance.dpToPx(navOffset, this);
        nextParams.rightMargin = 0;
        nextParams.topMargin = 0;
        nextParams.bottomMargin = 0;
        nextButton.setLayoutParams(nextParams);

        // --- Second Backdrop Card (nextCardLayout) ---
        if (nextCard != null) {
            nextCardLayout.setVisibility(View.VISIBLE);
            nextCardLayout.setBackground(AppUtils.getCardBackground(nextCard.index, this));
            nextCardText.setText(nextCard.getText());

            // In portrait, each backdrop card is 20 dp narrower and 10 dp higher than the card in
            // front of it, so its edge shows above that card. Continuing the 392 × 600 example,
            // this card is 312 dp wide with a top margin of 124 and side margins of 40.
            int secondCardInset = (inset - 10);
            int secondCardMargin;
            if (isPortrait()) {
                secondCardMargin = minDimension - 20;
                int secondCardLR = (viewWidth - secondCardMargin) / 2;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)nextCardLayout.getLayoutParams();
                layoutParams.leftMargin = App.instance.dpToPx(secondCardLR, this);
                layoutParams.rightMargin = App.instance.dpToPx(secondCardLR, this);
                layoutParams.topMargin = App.instance.dpToPx(secondCardInset, this);
                layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - secondCardInset - secondCardMargin, this);

                nextCardLayout.setLayoutParams(layoutParams);
            } else {
                // In landscape each backdrop card uses the same 90% by 60% box and a top margin of
                // inset − 10. All backdrops therefore coincide, and the front card sits 5 dp
                // higher than them.
                secondCardMargin = (int)((double)viewWidth * 0.9);
                int secondLandscapeCardHeight = (int)((double)viewHeight * 0.6);
                secondCardInset = (viewHeight - secondLandscapeCardHeight) / 2;
                int secondCardLR = (viewWidth - secondCardMargin) / 2;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)nextCardLayout.getLayoutParams();
                layoutParams.leftMargin = App.instance.dpToPx(secondCardLR, this);
                layoutParams.rightMargin = App.instance.dpToPx(secondCardLR, this);
                layoutParams.topMargin = App.instance.dpToPx(secondCardInset - 10, this);
                layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - secondCardInset - secondLandscapeCardHeight, this);

                nextCardLayout.setLayoutParams(layoutParams);
            }

            // --- Third Backdrop Card (thirdCardLayout) ---
            if (thirdCard != null) {
                thirdCardLayout.setVisibility(View.VISIBLE);
                thirdCardLayout.setBackground(AppUtils.getCardBackground(thirdCard.index, this));
                thirdCardText.setText(thirdCard.getText());

                // This card takes its size from the second card's values. In the portrait example
                // that gives a 292 dp side, a top margin of 114 and side margins of 50.
                int thirdCardInset = (secondCardInset - 10);
                int thirdCardMargin;
                if (isPortrait()) {
                    thirdCardMargin = secondCardMargin - 20;
                    int thirdCardLR = (viewWidth - thirdCardMargin) / 2;

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)thirdCardLayout.getLayoutParams();
                    layoutParams.leftMargin = App.instance.dpToPx(thirdCardLR, this);
                    layoutParams.rightMargin = App.instance.dpToPx(thirdCardLR, this);
                    layoutParams.topMargin = App.instance.dpToPx(thirdCardInset, this);
                    layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - thirdCardInset - thirdCardMargin, this);

                    thirdCardLayout.setLayoutParams(layoutParams);
                } else {
                    thirdCardMargin = (int)((double)viewWidth * 0.9);
                    int thirdLandscapeCardHeight = (int)((double)viewHeight * 0.6);
                    thirdCardInset = (viewHeight - thirdLandscapeCardHeight) / 2;
                    int thirdCardLR = (viewWidth - thirdCardMargin) / 2;

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)thirdCardLayout.getLayoutParams();
                    layoutParams.leftMargin = App.instance.dpToPx(thirdCardLR, this);
                    layoutParams.rightMargin = App.instance.dpToPx(thirdCardLR, this);
                    layoutParams.topMargin = App.instance.dpToPx(thirdCardInset - 10, this);
                    layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - thirdCardInset - thirdLandscapeCardHeight, this);

                    thirdCardLayout.setLayoutParams(layoutParams);
                }

                // --- Fourth Backdrop Card (fourthCardLayout) ---
                if (fourthCard != null) {
                    fourthCardLayout.setVisibility(View.VISIBLE);
                    fourthCardLayout.setBackground(AppUtils.getCardBackground(fourthCard.index, this));
                    fourthCardText.setText(fourthCard.getText());

                    // The fourth card is shown only when the second and third exist as well, which
                    // always holds because the slots fill in order.
                    int fourthCardInset = (thirdCardInset - 10);
                    int fourthCardMargin;
                    if (isPortrait()) {
                        fourthCardMargin = thirdCardMargin - 20;
                        int fourthCardLR = (viewWidth - fourthCardMargin) / 2;
                        // The side margins were computed before this cap, so the cap changes only
                        // the card's vertical extent.
                        if (fourthCardMargin > viewHeight) {
                            fourthCardMargin = viewHeight - 20;
                        }

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)fourthCardLayout.getLayoutParams();
                        layoutParams.leftMargin = App.instance.dpToPx(fourthCardLR, this);
                        layoutParams.rightMargin = App.instance.dpToPx(fourthCardLR, this);
                        layoutParams.topMargin = App.instance.dpToPx(fourthCardInset, this);
                        layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - fourthCardInset - fourthCardMargin, this);

                        fourthCardLayout.setLayoutParams(layoutParams);
                    } else {
                        fourthCardMargin = (int)((double)viewWidth * 0.9);
                        int fourthLandscapeCardHeight = (int)((double)viewHeight * 0.6);
                        fourthCardInset = (viewHeight - fourthLandscapeCardHeight) / 2;
                        int fourthCardLR = (viewWidth - fourthCardMargin) / 2;

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)fourthCardLayout.getLayoutParams();
                        layoutParams.leftMargin = App.instance.dpToPx(fourthCardLR, this);
                        layoutParams.rightMargin = App.instance.dpToPx(fourthCardLR, this);
                        layoutParams.topMargin = App.instance.dpToPx(fourthCardInset - 10, this);
                        layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - fourthCardInset - fourthLandscapeCardHeight, this);

                        fourthCardLayout.setLayoutParams(layoutParams);
                        // Reassigned here, but the value is read only by the fifth card's portrait
                        // branch, and that branch does not run during a landscape redraw.
                        fourthCardMargin = fourthLandscapeCardHeight;
                    }

                    // --- Fifth Backdrop Card (fifthCardLayout) ---
                    if (fifthCard != null) {
                        fifthCardLayout.setVisibility(View.VISIBLE);
                        fifthCardLayout.setBackground(AppUtils.getCardBackground(fifthCard.index, this));
                        fifthCardText.setText(fifthCard.getText());

                        int fifthCardInset = (fourthCardInset - 10);
                        int fifthCardMargin;
                        int fifthCardLR;
                        if (isPortrait()) {
                            // The fifth card is 20 dp narrower than the fourth. If the result is
                            // taller than the area, it falls back to the fourth card's size for
                            // its height, while its side margins stay based on the narrower value.
                            fifthCardMargin = fourthCardMargin - 20;
                            fifthCardLR = (viewWidth - fifthCardMargin) / 2;
                            if (fifthCardMargin > viewHeight) {
                                fifthCardMargin = fourthCardMargin;
                            }

                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)fifthCardLayout.getLayoutParams();
                            layoutParams.leftMargin = App.instance.dpToPx(fifthCardLR, this);
                            layoutParams.rightMargin = App.instance.dpToPx(fifthCardLR, this);
                            layoutParams.topMargin = App.instance.dpToPx(fifthCardInset, this);
                            layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - fifthCardInset - fifthCardMargin, this);

                            fifthCardLayout.setLayoutParams(layoutParams);
                        } else {
                            // The same landscape box as the other backdrop cards, so it lines up
                            // exactly with them.
                            fifthCardMargin = (int)((double)viewWidth * 0.9);
                            int fifthLandscapeCardHeight = (int)((double)viewHeight * 0.6);
                            fifthCardInset = (viewHeight - fifthLandscapeCardHeight) / 2;
                            fifthCardLR = (viewWidth - fifthCardMargin) / 2;

                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)fifthCardLayout.getLayoutParams();
                            layoutParams.leftMargin = App.instance.dpToPx(fifthCardLR, this);
                            layoutParams.rightMargin = App.instance.dpToPx(fifthCardLR, this);
                            layoutParams.topMargin = App.instance.dpToPx(fifthCardInset - 10, this);
                            layoutParams.bottomMargin = App.instance.dpToPx(viewHeight - fifthCardInset - fifthLandscapeCardHeight, this);

                            fifthCardLayout.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        }
    }
}
