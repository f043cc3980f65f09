// Compile-only stand-in for the play-services RemoteCall (members as the code calls them).
package com.google.android.gms.common.api.internal;

public interface v_2 {
    void accept(Object client, Object completion);
}
