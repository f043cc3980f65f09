/*
 * Third onboarding page: its layout, and Next runs ClickActionListener action 3.
 */
package onboarding;

import com.o16i.flashcards.R;

public class OnboardingFragmentThree extends OnboardingPage {

    public OnboardingFragmentThree() {
        super(R.layout.fragment_onboarding_three, 3);
    }
}
