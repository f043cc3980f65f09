/*
 * Checked exception whose only state is the message passed to Exception.
 */
package auth;

public final class RecaptchaException extends Exception {
    public RecaptchaException(String str) {
        super(str);
    }
}
