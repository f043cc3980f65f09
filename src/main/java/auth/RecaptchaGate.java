/*
 * Obtains a reCAPTCHA token for an email-based Firebase auth action and chains follow-up work on
 * the resulting Task. This path applies when the auth's recaptcha manager exists and its config
 * check for the EMAIL_PASSWORD_PROVIDER key returns true. The token then comes from that manager,
 * followed by the shared handler and a RetryContinuation. Otherwise the subclass supplies a Task
 * through fetchRecaptchaToken, and a TokenContinuation carries the auth, email, action and handler
 * forward.
 */
package auth;

import app.analytics.MultiHandler;
import app.tasks2.RetryContinuation;
import app.tasks2.TokenContinuation;

import com.google.android.gms.internal.firebase_auth_api.zzahk;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import shared.RecaptchaManager;

public abstract class RecaptchaGate {

    public final Task verifyWithRecaptcha(FirebaseAuth firebaseAuth, String email, RecaptchaAction recaptchaAction) {
        final MultiHandler multiHandler = new MultiHandler(13);
        multiHandler.target = this;
        final RecaptchaManager recaptchaManager;
        // The manager reference is read while holding the auth object's lock, and its config while
        // holding the manager's own lock.
        synchronized (firebaseAuth) {
            recaptchaManager = firebaseAuth.j;
        }
        if (recaptchaManager != null) {
            boolean enabled = false;
            synchronized (recaptchaManager.lock) {
                zzahk config = (zzahk) recaptchaManager.config;
                if (config != null) {
                    enabled = config.zzc("EMAIL_PASSWORD_PROVIDER");
                }
            }
            if (enabled) {
                return recaptchaManager.getRecaptchaToken(email, Boolean.FALSE, recaptchaAction).continueWithTask(multiHandler).continueWithTask(new RetryContinuation(email, recaptchaManager, recaptchaAction, multiHandler));
            }
        }
        TokenContinuation continuation = new TokenContinuation(5);
        continuation.action = recaptchaAction;
        continuation.auth = firebaseAuth;
        continuation.email = email;
        continuation.handler = multiHandler;
        return fetchRecaptchaToken(null).continueWithTask(continuation);
    }

    /**
     * Subclasses supply the Task used on the fallback path; the code here always passes null.
     */
    public abstract Task fetchRecaptchaToken(String str);
}
