// Compile-only stand-in for the AndroidX FragmentOnAttachListener (members as the code calls them).
package fragments;

public interface ChildFragmentListener {
    void onFragmentDetached(FragmentRegistry host, BaseFragment fragment);
}
