// Compile-only stand-in for a play-services API client internal (members as the code calls them).
package com.google.android.gms.common.api.internal;

public final class H {
    public Client b;

    public void e() {
    }

    public static final class Client {
        public void disconnect(String reason) {
        }
    }
}
