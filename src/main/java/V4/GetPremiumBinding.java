/*
 * Holds the paywall screen's views for the fragment that shows it. Most arrive through the
 * constructor; the restore, privacy and terms links are looked up by id under root. featuresList
 * and plansList are filled from the same argument, so they always refer to one RecyclerView, and
 * an adapter set through either field is the one the other sees.
 */
package V4;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.o16i.flashcards.R;

/**
 * Views of the paywall. The feature rows go into plansContainer; the plans go into the screen's
 * one list, which setLoading swaps with the progress bar as featuresList.
 */
public final class GetPremiumBinding {
    public final NestedScrollView root;
    public final MaterialButton continueButton;
    public final LinearLayout plansContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView closeView;
    public final CircularProgressBar progressBar;
    public final TextView footerView;
    public final RecyclerView featuresList;
    public final RecyclerView plansList;
    public final TextView restoreButton;
    public final TextView privacyButton;
    public final TextView termsButton;

    public GetPremiumBinding(NestedScrollView root, MaterialButton continueButton, LinearLayout plansContainer, TextView titleView, TextView subtitleView, ImageView closeView, CircularProgressBar progressBar, TextView footerView, RecyclerView featuresList) {
        this.root = root;
        this.continueButton = continueButton;
        this.plansContainer = plansContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.closeView = closeView;
        this.progressBar = progressBar;
        this.footerView = footerView;
        this.featuresList = featuresList;
        // Same object as featuresList, not a second list.
        this.plansList = featuresList;
        // Looked up by id rather than passed in; a layout without one of these ids leaves that
        // field null.
        this.restoreButton = (TextView) root.findViewById(R.id.restore_button);
        this.privacyButton = (TextView) root.findViewById(R.id.privacy_button);
        this.termsButton = (TextView) root.findViewById(R.id.terms_button);
    }
}
