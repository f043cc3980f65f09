// Compile-only stand-in for a Firebase Crashlytics settings fetch task (members as the code calls them).
package app.crash;

public final class SettingsTask implements java.util.concurrent.Callable {
    public SettingsTask(app.tasks2.TaskDispatcher owner, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
