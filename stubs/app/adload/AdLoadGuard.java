// Compile-only stand-in for an ads-SDK load guard (members as the code calls them).
package app.adload;

public final class AdLoadGuard {
    public static void zzc(AdLoadGuard guard, Thread thread) {
    }

    public void zza() {
    }
}
