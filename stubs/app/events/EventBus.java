// Compile-only stand-in for a library event bus (members as the code calls them).
package app.events;

public final class EventBus {
}
