// Compile-only stand-in for the AndroidX NavController (members as the code calls them).
package navigation;

public final class NavigationController {
    public State state;
    public android.content.Context context;

    public void navigate(int destinationId, Object navOptions) {
    }

    public static final class State {
        public Destination currentDestination() {
            return null;
        }

        public DestinationGraph graph() {
            return null;
        }
    }
}
