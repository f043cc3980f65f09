// Compile-only stand-in for a library triple value (members as the code calls them; a cached component factory where MultiHandler builds it).
package app.tasks2;

public final class SessionSnapshot {
    public Object first;
    public Object second;

    public SessionSnapshot(int kind, Object first, Object second) {
    }
}
