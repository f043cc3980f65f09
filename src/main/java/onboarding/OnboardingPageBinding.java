package onboarding;

import android.view.View;
import android.widget.Button;

/**
 * Views of an onboarding page: its root and the Next button.
 */
public final class OnboardingPageBinding {
    public final View root;
    public final Button nextButton;

    public OnboardingPageBinding(View root, Button nextButton) {
        this.root = root;
        this.nextButton = nextButton;
    }
}
