// Compile-only stand-in for the transport-runtime scheduler config (members as the code calls them).
package scheduling;

public final class PrioritySchedule {
    public PrioritySchedule(clock.TimeSource clock, java.util.HashMap configs) {
    }
}
