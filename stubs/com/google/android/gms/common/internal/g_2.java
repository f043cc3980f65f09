// Compile-only stand-in for the play-services BaseGmsClient (members as the code calls them).
package com.google.android.gms.common.internal;

public class g_2<T> {
    public java.util.Set scopes;

    public Object getService() {
        return null;
    }

    public void getRemoteService(Object accountAccessor, java.util.Set scopes) {
    }

    public static ConnectionFailedListener zzc(g_2 client) {
        return null;
    }

    public interface ConnectionFailedListener {
        void onConnectionFailed(connection.ErrorCodeWrapper result);
    }
}
