// Compile-only stand-in for a transport-runtime scheduler config (members as the code calls them).
package scheduling;

public final class DelayConfig {
}
