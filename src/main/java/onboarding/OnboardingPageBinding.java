package onboarding;

import android.widget.Button;

/**
 * Views of an onboarding page: the Next button.
 */
public final class OnboardingPageBinding {
    public final Button nextButton;

    public OnboardingPageBinding(Button nextButton) {
        this.nextButton = nextButton;
    }
}
