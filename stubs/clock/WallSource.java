// Compile-only stand-in for the transport-runtime wall clock (members as the code calls them).
package clock;

public interface WallSource extends TimeSource {
}
