// Compile-only stand-in for FirebaseAuth (members as the code calls them).
package com.google.firebase.auth;

public final class FirebaseAuth {
    public shared.RecaptchaManager j;
}
