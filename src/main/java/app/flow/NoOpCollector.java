/*
 * Stateless j5.i with one shared INSTANCE and no members of its own.
 */
package app.flow;

public final class NoOpCollector implements j5.i {
    public static final NoOpCollector INSTANCE = new NoOpCollector();
}
