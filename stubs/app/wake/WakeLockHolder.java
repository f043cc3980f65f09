// Compile-only stand-in for a play-services wake lock (members as the code calls them).
package app.wake;

public final class WakeLockHolder {
    public Object lock;
    public String tag;
    public int refCount;

    public boolean isHeld() {
        return false;
    }

    public void forceRelease() {
    }

    public void releaseOnce() {
    }
}
