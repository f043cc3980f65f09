// Compile-only stand-in for reCAPTCHA's RecaptchaAction (members as the code calls them).
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
