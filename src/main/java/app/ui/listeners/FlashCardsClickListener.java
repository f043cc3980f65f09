/*
 * Routes taps on the flash-card screen to actions on the shared activity, with mode picking the
 * action. The actions are: starting auto-play at a chosen speed, stopping auto-play or opening a
 * speed picker, speaking the current card, toggling its favorite state, moving between cards, and
 * dismissing the tap tutorial. Mode 3 builds the picker bottom sheet, stores it in the activity's
 * bottomSheet field and wires its three options back to this class in modes 0 to 2, which dismiss
 * that stored sheet.
 */
package app.ui.listeners;

import app.support.TtsManager;

import speech.SpeechCallback;


import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.b_2;
import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.R;
import com.o16i.flashcards.models.FCCard;
import com.o16i.flashcards.ui.FlashCardsActivity;

import java.util.Locale;

public final class FlashCardsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; values 0 to 8 select a case, and any other value, such as 9, runs the
     * tutorial-dismiss branch.
     */
    public final int mode;
    public final FlashCardsActivity activity;

    public FlashCardsClickListener(int mode, FlashCardsActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FCCard fCCard = null;
        FlashCardsActivity flashCardsActivity = this.activity;
        switch (mode) {
            case 0:
                // Modes 0, 1 and 2 map to 3, 2 and 1 seconds per card. Here they are attached to
                // the options of the sheet that mode 3 stores in bottomSheet, which is the sheet
                // dismissed.
                flashCardsActivity.startAutoPlay(3);
                flashCardsActivity.bottomSheet.dismiss();
                return;
            case 1:
                flashCardsActivity.startAutoPlay(2);
                flashCardsActivity.bottomSheet.dismiss();
                return;
            case 2:
                flashCardsActivity.startAutoPlay(1);
                flashCardsActivity.bottomSheet.dismiss();
                return;
            case 3:
                // Stops auto-play, or opens the speed picker sheet to start it
                if (flashCardsActivity.autoPlaying) {
                    flashCardsActivity.stopAutoPlay();
                    return;
                }
                // Skips building a dialog for an activity that is going away, since showing a
                // window on it can fail.
                if (flashCardsActivity.isFinishing() || flashCardsActivity.isDestroyed()) {
                    return;
                }
                View inflate = flashCardsActivity.getLayoutInflater().inflate(R.layout.layout_play_speed, (ViewGroup) null);
                TypedValue typedValue = new TypedValue();
                // Uses the theme's bottomSheetDialogTheme when the attribute resolves, otherwise
                // the library's light bottom-sheet dialog style.
                int themeResId = flashCardsActivity.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, typedValue, true)
                        ? typedValue.resourceId : com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog;
                BottomSheetDialog dialog = new BottomSheetDialog(flashCardsActivity, themeResId);
                dialog.w = true;
                dialog.x = true;
                dialog.C = new b_2(dialog);
                dialog.c().h(1);
                Resources.Theme theme = dialog.getContext().getTheme();
                dialog.A = theme.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge}).getBoolean(0, false);
                dialog.A = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge}).getBoolean(0, false);
                // Stored before the sheet is shown, so the speed options in modes 0 to 2 dismiss
                // this same instance.
                flashCardsActivity.bottomSheet = dialog;
                dialog.setContentView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.speed_3s);
                TextView textView2 = (TextView) inflate.findViewById(R.id.speed_2s);
                TextView textView3 = (TextView) inflate.findViewById(R.id.speed_1s);
                // Registered before show(), so the listener runs on the first display.
                flashCardsActivity.bottomSheet.setOnShowListener(new BottomSheetShowListener());
                textView.setOnClickListener(new FlashCardsClickListener(0, flashCardsActivity));
                textView2.setOnClickListener(new FlashCardsClickListener(1, flashCardsActivity));
                textView3.setOnClickListener(new FlashCardsClickListener(2, flashCardsActivity));
                flashCardsActivity.bottomSheet.show();
                return;
            case 4:
                // The index is checked only against the list size; past the end, fCCard stays null
                // and the tap does nothing.
                if (flashCardsActivity.currentIndex < flashCardsActivity.section.cards.size()) {
                    fCCard = flashCardsActivity.section.cards.get(flashCardsActivity.currentIndex);
                }
                if (fCCard != null) {
                    Locale locale = fCCard.getLocale();
                    // A card without a locale is not spoken and the tap is ignored.
                    if (locale != null) {
                        String text = fCCard.getText();
                        // The speech helper gets the activity's result launcher, and the callback
                        // carries the card text and locale.
                        TtsManager.getInstance(flashCardsActivity).runIfLanguageSupported(flashCardsActivity, locale, flashCardsActivity.resultLauncher, new SpeechCallback(flashCardsActivity, text, locale, 5));
                        return;
                    }
                    return;
                }
                return;
            case 5:
                if (flashCardsActivity.currentIndex < flashCardsActivity.section.cards.size()) {
                    fCCard = flashCardsActivity.section.cards.get(flashCardsActivity.currentIndex);
                }
                if (fCCard != null) {
                    // The favorite state is read once, before any change. The icon is set to the
                    // state the card is about to enter, then the manager is updated. For a card
                    // already favorited, the icon becomes unfavorited and the card is removed;
                    // analytics are logged only when adding.
                    boolean isFavorite = App.instance.favoritesManager.isFavorite(fCCard);
                    if (isFavorite) {
                        flashCardsActivity.favoriteIcon.setBackground(flashCardsActivity.getDrawable(R.drawable.unfavorited));
                    } else {
                        flashCardsActivity.favoriteIcon.setBackground(flashCardsActivity.getDrawable(R.drawable.favorited));
                    }
                    if (isFavorite) {
                        App.instance.favoritesManager.removeFavorite(fCCard);
                        return;
                    } else {
                        App.instance.favoritesManager.addFavorite(fCCard);
                        App.analyticsLogger.logAddToFavorites();
                        return;
                    }
                }
                return;
            case 6:
                // Next, previous and reset all go through setCurrentIndex and then refresh the
                // card views, so the display follows the new index.
                flashCardsActivity.setCurrentIndex(flashCardsActivity.currentIndex + 1);
                flashCardsActivity.updateCardViews();
                return;
            case 7:
                flashCardsActivity.setCurrentIndex(flashCardsActivity.currentIndex - 1);
                flashCardsActivity.updateCardViews();
                return;
            case 8:
                flashCardsActivity.setCurrentIndex(FlashCardsActivity.INITIAL_INDEX);
                flashCardsActivity.updateCardViews();
                return;
            default:
                // The overlay is removed from layout, not just hidden.
                flashCardsActivity.tapTutorialLayout.setVisibility(View.GONE);
                SharedPreferences sharedPreferences = flashCardsActivity.getSharedPreferences(AppUtils.getPreferencesName(), Context.MODE_PRIVATE);
                // Counts tutorial dismissals; the first dismissal stores 1, since a missing key
                // reads as 0.
                int watchCount = sharedPreferences.getInt("tapTutorialWatch", 0) + 1;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("tapTutorialWatch", watchCount);
                // commit writes synchronously on this thread, so the count is stored before the
                // delayed task runs.
                edit.commit();
                Looper mainLooper = Looper.getMainLooper();
                // After 300 ms on the main thread, a FlashCardsTask in mode 1 runs
                // animateCardTransition on the activity.
                new Handler(mainLooper).postDelayed(new FlashCardsTask(1, flashCardsActivity), 300L);
                return;
        }
    }
}
