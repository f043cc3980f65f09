/*
 * First onboarding page: its layout, and Next runs ClickActionListener action 1.
 */
package onboarding;

import com.o16i.flashcards.R;

public class OnboardingFragmentOne extends OnboardingPage {

    public OnboardingFragmentOne() {
        super(R.layout.fragment_onboarding_one, 1);
    }
}
