// Compile-only stand-in for a Firebase Crashlytics executor holder (members as the code calls them).
package app.executors;

public final class ExecutorHolder {
    public Workers workers;

    public static final class Workers {
        public java.util.concurrent.ExecutorService executor;
    }
}
