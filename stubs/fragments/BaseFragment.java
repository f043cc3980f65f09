// Stand-in for androidx Fragment under the name some callers use (members as they call them); h0.s_2 extends it.
package fragments;

import android.app.Fragment;
import android.content.Context;

import h0.v_2;

public class BaseFragment extends Fragment {

    // Compile-only members for library code (app.fragment.lifecycle, app.dispatch.RunnableTask case 21).
    public app.fragment.BaseFragment.ViewLifecycleOwner viewLifecycleOwner;
    public androidx.lifecycle.u_2 lifecycleRegistry;

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public v_2 requireActivity() {
        v_2 activity = (v_2) getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
