// Stand-in for androidx NavHostFragment (members as this app calls them).
package androidx.navigation.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.navigation.NavController;

import java.util.ArrayList;

import h.i;
import h0.s_2;
import r0.I_2;
import r0.t_2;

/**
 * Declared in a layout as <fragment android:id="..." android:name="androidx.navigation.fragment.NavHostFragment"
 * app:navGraph="@navigation/..."/>. Its view is a frame with the fragment's id; each destination's
 * fragment is shown there through the child FragmentManager. It opens on the graph's start
 * destination, and keeps its back stack across recreation.
 */
public class NavHostFragment extends s_2 {

    private static final String GRAPH = "navGraph";
    private static final String ENTRIES = "navEntries";

    private int graphResId;
    public NavController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if (GRAPH.equals(attrs.getAttributeName(index))) {
                graphResId = attrs.getAttributeResourceValue(index, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            graphResId = savedInstanceState.getInt(GRAPH);
        }
        I_2 graph = I_2.inflate(getResources(), graphResId);
        controller = new NavController(this, graph);
        ((i) getActivity()).i().a((i) getActivity(), controller.b.backCallback);
        if (savedInstanceState == null) {
            controller.b(graph.startId, null);
            return;
        }
        ArrayList<Bundle> entries = savedInstanceState.getParcelableArrayList(ENTRIES);
        for (Bundle entry : entries) {
            controller.b.f.add(new t_2(graph.destinations.get(entry.getInt("id")), entry.getBundle("args")));
        }
        // The child FragmentManager has brought back the fragment that was shown.
        controller.b.f().fragment = getChildFragmentManager().findFragmentById(getId());
        controller.b.b();
    }

    @Override
    public View A(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(getId());
        return frame;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(GRAPH, graphResId);
        ArrayList<Bundle> entries = new ArrayList<>();
        for (t_2 entry : controller.b.f) {
            if (!(entry.b instanceof I_2)) {
                Bundle saved = new Bundle();
                saved.putInt("id", entry.b.e);
                saved.putBundle("args", entry.args);
                entries.add(saved);
            }
        }
        outState.putParcelableArrayList(ENTRIES, entries);
    }

    /** Replaces the fragment in the frame with the entry's, making it on first use. */
    public void show(t_2 entry) {
        if (entry.fragment == null) {
            entry.fragment = Fragment.instantiate(getActivity(), entry.b.className, entry.args);
        }
        if (getChildFragmentManager().findFragmentById(getId()) != entry.fragment) {
            getChildFragmentManager().beginTransaction().replace(getId(), entry.fragment).commitNow();
        }
    }

    /** The NavController of the nav host the fragment is shown in. */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                return ((NavHostFragment) current).controller;
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public static NavController U(Fragment fragment) {
        return findNavController(fragment);
    }
}
