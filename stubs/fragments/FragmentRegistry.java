// Compile-only stand-in for the AndroidX FragmentManager (members as the code calls them).
package fragments;

public final class FragmentRegistry {
    public java.util.ArrayDeque pendingPermissions;
    public FragmentStore fragmentStore;

    public static final class FragmentStore {
        public BaseFragment findFragmentByWho(String who) {
            return null;
        }
    }
}
