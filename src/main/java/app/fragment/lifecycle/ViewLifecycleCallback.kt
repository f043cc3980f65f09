/*
 * Attaches the owner's observer for the navigation entry to the fragment's view lifecycle. It
 * skips this when the s_2 argument is null or when a pending operation already names this
 * fragment's tag. Calling it outside the span between onCreateView and onDestroyView throws
 * IllegalStateException.
 */
package app.fragment.lifecycle

import androidx.lifecycle.m_2
import androidx.lifecycle.s_2
import fragments.BaseFragment
import navigation.NavDestinationEntry

class ViewLifecycleCallback(
    val owner: FragmentEntryTracker,
    val fragment: BaseFragment,
    val context: NavDestinationEntry
) : Function1<s_2?, Unit?> {

    override fun invoke(p1: s_2?) {
        val list = owner.pendingOperations
        val found = list.any { it.first == fragment.tag }
        if (p1 != null && !found) {
            val lifecycleOwner = fragment.viewLifecycleOwner ?: throw IllegalStateException(
                "Can't access the Fragment View's LifecycleOwner for $fragment when getView() is null i.e., before onCreateView() or after onDestroyView()"
            )
            lifecycleOwner.initialize()
            val lifecycle = lifecycleOwner.registry
            // The observer is added only once the registry's c state has reached at least CREATED.
            if (lifecycle.c.compareTo(m_2.CREATED) >= 0) {
                lifecycle.a(owner.observerFactory.invoke(context))
            }
        }
    }

}
