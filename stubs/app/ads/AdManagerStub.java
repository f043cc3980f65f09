// Compile-only stand-in for an ads-SDK ad manager placeholder (members as the code calls them).
package app.ads;

public final class AdManagerStub {
    public com.google.android.gms.internal.ads.zzbww listener;
}
