// Compile-only stand-in for the transport-runtime uptime clock (members as the code calls them).
package clock;

public interface MonotonicSource extends TimeSource {
}
