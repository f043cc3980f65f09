// Compile-only stand-in for a library listener adapter (members as the code calls them).
package app.listeners;

public final class ListenerAdapter {
    public ListenerAdapter(app.tasks2.TaskDispatcher owner) {
    }
}
