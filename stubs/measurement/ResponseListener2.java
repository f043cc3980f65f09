// Compile-only stand-in for a measurement event logger (members as the code calls them).
package measurement;

public interface ResponseListener2 {
    void logEvent(android.os.Bundle bundle, String origin, String name);
}
