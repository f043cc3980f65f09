// Compile-only stand-in for a Material sheet settle task (members as the code calls them; one class under both member names its callers use).
package app.sheet;

public final class SheetSettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;

    // The Kotlin caller sets the flag as the property pending, which needs both accessors.
    public boolean getPending() {
        return false;
    }

    public void setPending(boolean pending) {
    }

    public void continueSettlingToState(int state) {
    }

    public void continueSettling(int state) {
    }
}
