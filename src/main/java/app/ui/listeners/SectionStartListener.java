/*
 * Opens a section screen from one of three section lists, choosing the list fragment type and
 * target activity by kind, and passes the index as the sectionIndex extra. Its c callback instead
 * treats owner as a SideSheetBehavior and hands it sectionIndex. The owner's type must match the
 * way it is used, or the cast fails.
 */
package app.ui.listeners;

import O.w_2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.o16i.flashcards.App;
import com.o16i.flashcards.R;
import com.o16i.flashcards.ui.FlashCardsActivity;
import com.o16i.flashcards.ui.MatchActivity;
import com.o16i.flashcards.ui.MatchSectionsFragment;
import com.o16i.flashcards.ui.QuizActivity;
import com.o16i.flashcards.ui.SectionsFragment;
import com.o16i.flashcards.ui.TestSectionsFragment;

public final class SectionStartListener implements w_2 {

    public final int kind;
    public final Object owner;
    public final int sectionIndex;

    public SectionStartListener(Object owner, int sectionIndex, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sectionIndex = sectionIndex;
    }

    // Section 0 holds the favourite cards, so it needs enough of them before it can be opened.
    public void startSection() {
        switch (this.kind) {
            case 0: {
                MatchSectionsFragment fragment = (MatchSectionsFragment) this.owner;
                int index = this.sectionIndex;
                // Any index other than 0 opens at once; for section 0 the match list needs at
                // least six favourites, so five, for example, shows the empty-list toast.
                if (index != 0 || App.instance.favoritesManager.favorites.size() >= 6) {
                    Intent intent = new Intent(fragment.k(), (Class<?>) MatchActivity.class);
                    intent.putExtra("sectionIndex", index);
                    fragment.T(intent);
                    return;
                }
                Context context = App.instance;
                // The toast takes the App instance as its context rather than the fragment, and
                // shows for the long duration.
                Toast.makeText(context, context.getResources().getString(R.string.empty_card_list), Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                SectionsFragment fragment2 = (SectionsFragment) this.owner;
                int index = this.sectionIndex;
                // Here, and for the default kind, a single favourite is enough to open section 0.
                if (index != 0 || !App.instance.favoritesManager.favorites.isEmpty()) {
                    Intent intent2 = new Intent(fragment2.k(), (Class<?>) FlashCardsActivity.class);
                    intent2.putExtra("sectionIndex", index);
                    fragment2.T(intent2);
                    return;
                }
                Context context = App.instance;
                Toast.makeText(context, context.getResources().getString(R.string.empty_card_list), Toast.LENGTH_LONG).show();
                return;
            }
            default: {
                // Any kind other than 0 or 1 is handled as the test list and opens QuizActivity.
                TestSectionsFragment fragment3 = (TestSectionsFragment) this.owner;
                int index = this.sectionIndex;
                if (index != 0 || !App.instance.favoritesManager.favorites.isEmpty()) {
                    Intent intent3 = new Intent(fragment3.k(), (Class<?>) QuizActivity.class);
                    intent3.putExtra("sectionIndex", index);
                    fragment3.T(intent3);
                    return;
                }
                Context context = App.instance;
                Toast.makeText(context, context.getResources().getString(R.string.empty_card_list), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }

    @Override
    public boolean c(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
        // sectionIndex is passed to v unchanged, and the method then returns true.
        sideSheetBehavior.v(this.sectionIndex);
        return true;
    }
}
