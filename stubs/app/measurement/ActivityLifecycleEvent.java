// Compile-only stand-in for a measurement activity-lifecycle event (members as the code calls them).
package app.measurement;

public final class ActivityLifecycleEvent {
    public Owner owner;
    public long elapsedRealtime;
    public long timestampMillis;

    public static final class Owner {
        public Object session;
    }
}
