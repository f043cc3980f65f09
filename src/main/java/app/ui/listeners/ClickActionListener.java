/*
 * Runs one of eight click behaviours chosen by the action index fixed at construction, casting
 * target to the type that action expects. Action 0 reshuffles a match round, 1 to 3 advance
 * onboarding, 4 and 6 call one method on the target, 5 clears an EditText, and any other value
 * toggles password masking on a TextView. A target of the wrong type for its action fails with
 * ClassCastException on click.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.q_2;
import com.o16i.flashcards.ui.MatchActivity;
import com.o16i.flashcards.ui.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.Collections;

import onboarding.OnboardingFragmentOne;
import onboarding.OnboardingFragmentThree;
import onboarding.OnboardingFragmentTwo;
import w3.d_2;
import w3.j_2;
import w3.u_2;

// Shared click listener; the action index picks which target type and behaviour apply.
public final class ClickActionListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0: {
                MatchActivity activity = (MatchActivity) target;
                // The section's cards are copied before shuffling so the section's own list keeps
                // its order; pendingCards then gets a second copy of the shuffled list.
                ArrayList arrayList = new ArrayList(activity.section.cards);
                Collections.shuffle(arrayList);
                activity.pendingCards = new ArrayList(arrayList);
                // Both tracking lists are cleared and the content is made visible before dealCards
                // is called.
                activity.usedCards.clear();
                activity.matchCards.clear();
                activity.contentLayout.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
                activity.dealCards();
                return;
            }
            case 1: {
                OnboardingFragmentOne firstFragment = (OnboardingFragmentOne) target;
                // Cases 1 to 3 differ only in the fragment type; each disables its next button
                // before asking the host OnboardingActivity for the next page, so further taps on
                // that button are not delivered.
                firstFragment.binding.nextButton.setEnabled(false);
                ((OnboardingActivity) firstFragment.host).showNextPage();
                return;
            }
            case 2: {
                OnboardingFragmentTwo secondFragment = (OnboardingFragmentTwo) target;
                secondFragment.binding.nextButton.setEnabled(false);
                ((OnboardingActivity) secondFragment.host).showNextPage();
                return;
            }
            case 3: {
                OnboardingFragmentThree thirdFragment = (OnboardingFragmentThree) target;
                thirdFragment.binding.nextButton.setEnabled(false);
                ((OnboardingActivity) thirdFragment.host).showNextPage();
                return;
            }
            case 4: {
                ((q_2) target).Y();
                throw null;
            }
            case 5: {
                d_2 clearDelegate = (d_2) target;
                // Nothing happens when the delegate's EditText i is null; a null Editable is
                // skipped but q is still called.
                EditText editText = clearDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            }
            case 6: {
                ((j_2) target).u();
                return;
            }
            default: {
                u_2 toggleDelegate = (u_2) target;
                // Nothing happens when the delegate's TextView f is null; otherwise q is called
                // after the toggle.
                TextView textView = toggleDelegate.f;
                if (textView != null) {
                    // getSelectionEnd returns -1 when there is no selection, and in that case
                    // setSelection below is skipped.
                    int end = textView.getSelectionEnd();
                    TextView current = toggleDelegate.f;
                    // Toggles between hidden and visible text, keeping the cursor position.
                    if (current == null || !(current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // An unmasked field gets the shared PasswordTransformationMethod, while a
                        // masked one gets null, which shows the text as typed.
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        toggleDelegate.f.setTransformationMethod(null);
                    }
                    if (end >= 0) {
                        toggleDelegate.f.setSelection(end);
                    }
                    toggleDelegate.q();
                    return;
                }
                return;
            }
        }
    }
}
