// Compile-only stand-in for an ads-SDK initialization placeholder (members as the code calls them).
package app.ads;

public final class InitializationStub {
    public Callback callback;

    public interface Callback {
        void zzb(java.util.List<Object> statuses) throws android.os.RemoteException;
    }
}
