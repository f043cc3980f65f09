// Compile-only stand-in for a ViewPager2 accessibility provider (members as the code calls them).
package pager;

public final class ParentActivityResolver {
    public androidx.viewpager2.widget.ViewPager2 pager;
}
