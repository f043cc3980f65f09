// Compile-only stand-in for an AndroidX drag helper (members as the code calls them).
package focus;

public final class StateController {
    public boolean keepSettling() {
        return false;
    }

    public void setState(int state) {
    }
}
