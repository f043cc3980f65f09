// Compile-only stand-in for the AndroidX NavGraph start-destination search (members as the code calls them).
package graphs;

public final class GraphSearch {
    public static Result startOf(navigation.DestinationGraph graph) {
        return null;
    }

    public static final class Result {
        public navigation.Destination destination;
    }
}
