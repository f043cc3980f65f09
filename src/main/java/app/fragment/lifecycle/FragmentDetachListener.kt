/*
 * On detach, if the fragment's tag was still tracked in DetachState, removeCallback is passed to
 * its lifecycle registry's a; the tag's saved state entry is removed in every case.
 */
package app.fragment.lifecycle

import fragments.BaseFragment
import fragments.ChildFragmentListener
import fragments.FragmentRegistry

class FragmentDetachListener(val state: DetachState) : ChildFragmentListener {

    override fun onFragmentDetached(
        host: FragmentRegistry,
        f: BaseFragment
    ) {
        with(state) {
            if (tags.remove(f.tag)) {
                f.lifecycleRegistry.a(removeCallback)
            }
            fragmentStates.remove(f.tag)
        }
    }

}
