// Compile-only stand-in for a Firebase Auth reCAPTCHA retry continuation (members as the code calls them).
package app.tasks2;

public final class RetryContinuation implements com.google.android.gms.tasks.Continuation {
    public RetryContinuation(String email, shared.RecaptchaManager manager, com.google.android.recaptcha.RecaptchaAction action, app.analytics.MultiHandler handler) {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
