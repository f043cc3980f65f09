// Compile-only stand-in for a kotlinx.coroutines cancellable continuation (members as the code calls them).
package suspending;

public final class TaskContinuation {
    public void cancel(Throwable cause) {
    }

    public void resumeWith(Object result) {
    }
}
