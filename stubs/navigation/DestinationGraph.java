// Compile-only stand-in for the AndroidX NavGraph (members as the code calls them).
package navigation;

public final class DestinationGraph extends Destination {
    public static int defaultStartId;

    public Object findNode(int id) {
        return null;
    }
}
