// Compile-only stand-in for the play-services ConnectionResult (members as the code calls them).
package app.connection;

public final class ConnectionOutcome {
    public ConnectionOutcome(int statusCode) {
    }
}
