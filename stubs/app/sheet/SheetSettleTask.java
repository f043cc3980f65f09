// Compile-only stand-in for a Material sheet settle task (members as the code calls them; one class under both member names its callers use).
package app.sheet;

public final class SheetSettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    // The Kotlin caller reads the flag as pending.
    public boolean getPending() {
        return posted;
    }

    public void setPending(boolean pending) {
        posted = pending;
    }

    public void continueSettlingToState(int state) {
    }

    public void continueSettling(int state) {
        continueSettlingToState(state);
    }
}
