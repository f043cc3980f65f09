// Compile-only stand-in for a Firebase Auth reCAPTCHA manager (members as the code calls them).
package shared;

public final class RecaptchaManager {
    public Object lock;
    public Object config;

    public com.google.android.gms.tasks.Task getRecaptchaToken(String email, Boolean forceRefresh, com.google.android.recaptcha.RecaptchaAction action) {
        return null;
    }
}
