// Compile-only stand-in for an AndroidX activity internal (members as the code calls them).
package app.activity;

public final class PendingRunnableHolder {
    public Runnable pendingRunnable;
}
