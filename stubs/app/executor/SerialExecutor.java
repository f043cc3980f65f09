// Compile-only stand-in for a library serial executor (members as the code calls them).
package app.executor;

public final class SerialExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
    }
}
