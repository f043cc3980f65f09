// Compile-only stand-in for Firebase Auth's RecaptchaActivity (members as the code calls them).
package com.google.firebase.auth.internal;

public final class RecaptchaActivity extends android.app.Activity {
    public static Object O;
}
