// Compile-only stand-in for an ads-SDK listener (members as the code calls them).
package com.google.android.gms.internal.ads;

public interface zzbww {
    void zze(int errorCode) throws android.os.RemoteException;
}
