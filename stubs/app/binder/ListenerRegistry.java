// Compile-only stand-in for a library listener registry (members as the code calls them).
package app.binder;

public final class ListenerRegistry {
    public Object lock;
    public java.util.Set pending;
}
