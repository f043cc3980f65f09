// Compile-only stand-in for an ads-SDK ad loader placeholder (members as the code calls them).
package app.ads;

public final class AdLoaderStub {
    public Loader loader;

    public static final class Loader {
        public com.google.android.gms.internal.ads.zzbww listener;
    }
}
