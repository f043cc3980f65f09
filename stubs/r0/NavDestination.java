// Stand-in for androidx NavDestination: one destination of the navigation graph.
package r0;

public class NavDestination {

    /** The destination's id (android:id in the graph). */
    public final int e;
    /** android:label, or null. */
    public final CharSequence label;
    /** android:name: the fragment class shown for it; null for a graph. */
    public final String className;

    public NavDestination(int id, CharSequence label, String className) {
        this.e = id;
        this.label = label;
        this.className = className;
    }
}
