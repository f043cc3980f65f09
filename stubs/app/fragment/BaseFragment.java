// Compile-only stand-in for the AndroidX Fragment under the name RunnableTask uses (members as the code calls them; the same thing as fragments.BaseFragment).
package app.fragment;

public class BaseFragment extends fragments.BaseFragment {
    public android.os.Bundle savedViewState;

    public static final class ViewLifecycleOwner {
        public androidx.lifecycle.u_2 registry;
        public SavedStateController savedStateController;

        public void initialize() {
        }
    }

    public static final class SavedStateController {
        public void restore(android.os.Bundle state) {
        }
    }
}
