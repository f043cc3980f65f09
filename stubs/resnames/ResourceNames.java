// Compile-only stand-in for the AndroidX NavDestination display-name helper (members as the code calls them).
package resnames;

public final class ResourceNames {
    public static String nameOf(rescontext.ResourceContext context, int id) {
        return null;
    }
}
