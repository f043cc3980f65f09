package Y4;

/**
 * A host that a paywall shown during onboarding hands control back to when it closes.
 */
public interface OnboardingCallback {
    void finishOnboarding();
}
