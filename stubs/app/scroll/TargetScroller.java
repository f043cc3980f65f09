// Compile-only stand-in for the AndroidX ListViewAutoScrollHelper (members as the code calls them).
package app.scroll;

public final class TargetScroller extends AutoScroller {
    public android.widget.ListView targetList;
}
