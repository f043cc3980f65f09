// Stand-in for androidx Fragment (members as this app calls them), on android.app.Fragment hosted by the activity's FragmentManager.
package h0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import fragments.BaseFragment;

/**
 * The hooks subclasses override, and when they run:
 * y(activity) on attach; A(inflater, container) makes the view; G() on start; I() on resume;
 * J() on stop; B() when the view is destroyed.
 */
public class s_2 extends BaseFragment {

    /** Set by the hooks as they run (the library's called-through flag); nothing here reads it. */
    public boolean Q;

    /** True once the fragment has left its activity. */
    public boolean N_3;
    public boolean detached;

    /** The view's owner while the view exists (from A to B), else null. */
    public LifecycleOwner b0;

    public void y(v_2 activity) {
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void B() {
    }

    public void G() {
    }

    public void I() {
    }

    public void J() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        N_3 = false;
        detached = false;
        y((v_2) activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = A(inflater, container);
        if (view != null) {
            Lifecycle viewLifecycle = new Lifecycle();
            b0 = () -> viewLifecycle;
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        G();
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }

    @Override
    public void onStop() {
        super.onStop();
        J();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (b0 != null) {
            b0.getLifecycle().destroy();
            b0 = null;
        }
        B();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        N_3 = true;
        detached = true;
    }

    /** The host activity; throws when not attached. */
    public v_2 N() {
        return requireActivity();
    }

    public Context O() {
        return requireContext();
    }

    public Context m() {
        return getContext();
    }

    public Context k() {
        return m();
    }

    public Resources p() {
        return requireContext().getResources();
    }

    public boolean t() {
        return isAdded();
    }

    public void T(Intent intent) {
        startActivity(intent);
    }
}
