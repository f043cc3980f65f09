// Compile-only stand-in for a transport-runtime scheduler factory (members as the code calls them).
package work;

public final class SchedulerFactory {
    public SchedulerFactory(Object context, Object eventStore, Object config, Object clock, int kind) {
    }
}
