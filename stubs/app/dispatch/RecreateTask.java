// Compile-only stand-in for an AndroidX activity-recreate task (members as the code calls them).
package app.dispatch;

public final class RecreateTask implements Runnable {
    public RecreateTask(int kind, RecreationCallbacks callbacks, Object token) {
    }

    public RecreateTask(android.app.Application application, RecreationCallbacks callbacks, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
