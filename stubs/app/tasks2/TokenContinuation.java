// Compile-only stand-in for a Firebase Auth reCAPTCHA token continuation (members as the code calls them).
package app.tasks2;

public final class TokenContinuation implements com.google.android.gms.tasks.Continuation {
    public Object action;
    public Object auth;
    public String email;
    public Object handler;

    public TokenContinuation(int kind) {
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return null;
    }
}
