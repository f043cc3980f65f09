// Compile-only stand-in for the play-services ConnectionResult (members as the code calls them).
package connection;

public final class ErrorCodeWrapper {
    public int statusCode;
}
