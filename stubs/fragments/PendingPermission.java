// Compile-only stand-in for an AndroidX FragmentManager launched-fragment record (members as the code calls them).
package fragments;

public final class PendingPermission {
    public String who;
    public int requestCode;
}
