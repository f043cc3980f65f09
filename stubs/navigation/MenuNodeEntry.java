// Compile-only stand-in for the AndroidX NavOptions.Builder (members as the code calls them).
package navigation;

public final class MenuNodeEntry {
    public boolean singleTop;
    public boolean restoreState;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int popUpToId;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    public Object build() {
        return null;
    }
}
