// Compile-only stand-in for the play-services Preconditions (members as the code calls them).
package com.google.android.gms.common.internal;

public final class T_2 {
    public static <T> T h(T reference) {
        return null;
    }
}
