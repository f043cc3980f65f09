/*
 * Second onboarding page: its layout, and Next runs ClickActionListener action 2.
 */
package onboarding;

import com.o16i.flashcards.R;

public class OnboardingFragmentTwo extends OnboardingPage {

    public OnboardingFragmentTwo() {
        super(R.layout.fragment_onboarding_two, 2);
    }
}
