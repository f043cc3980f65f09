// Compile-only stand-in for the AndroidX NavDestination (members as the code calls them).
package navigation;

public class Destination {
    public static int defaultId;
    public DestinationGraph parent;
    public int id;
}
