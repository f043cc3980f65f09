// Compile-only stand-in for the play-services connection progress callback (members as the code calls them).
package com.google.android.gms.common.internal;

public interface e_2 {
    void a(connection.ErrorCodeWrapper result);
}
