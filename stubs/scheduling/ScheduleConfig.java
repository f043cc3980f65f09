// Compile-only stand-in for the transport-runtime scheduler config (members as the code calls them).
package scheduling;

public final class ScheduleConfig {
    public static final class Builder {
        public java.util.HashMap configs;
        public clock.TimeSource clock;
    }
}
