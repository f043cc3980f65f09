// Compile-only stand-in for an ads-SDK task (members as the code calls them).
package app.adtasks;

public final class AdTask {
    public void zzc() {
    }
}
