// Compile-only stand-in for a transport-runtime clock (members as the code calls them).
package clock;

public interface TimeSource {
}
