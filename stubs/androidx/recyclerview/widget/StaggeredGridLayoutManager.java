// Compile-only stand-in for RecyclerView's StaggeredGridLayoutManager (members as the code calls them).
package androidx.recyclerview.widget;

public final class StaggeredGridLayoutManager {
    public void C0() {
    }
}
