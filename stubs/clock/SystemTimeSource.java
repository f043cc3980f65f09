// Compile-only stand-in for the transport-runtime system clock (members as the code calls them).
package clock;

public final class SystemTimeSource implements TimeSource {
}
