// Compile-only stand-in for a play-services API manager internal (members as the code calls them).
package com.google.android.gms.common.api.internal;

public final class T_2 {
    public Handler t;

    public static final class Handler {
        public void d(app.connection.ConnectionOutcome outcome) {
        }
    }
}
