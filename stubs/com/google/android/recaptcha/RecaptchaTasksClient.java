// Compile-only stand-in for reCAPTCHA's RecaptchaTasksClient (members as the code calls them).
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
    com.google.android.gms.tasks.Task executeTask(RecaptchaAction action);
}
