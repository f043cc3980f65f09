// Compile-only stand-in for an ads-SDK content fetcher (members as the code calls them).
package app.adload;

public final class AdRequestLoader {
    public boolean enabled;
    public Object lock;
    public com.google.android.gms.internal.ads.zzazj fetcher;

    public boolean hasContent() {
        return false;
    }

    public boolean isFetching() {
        return false;
    }
}
