// Compile-only stand-in for a library task runner (members as the code calls them).
package app.work;

public final class TaskRunner {
    public Object executor;
}
