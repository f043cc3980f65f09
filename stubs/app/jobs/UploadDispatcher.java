// Compile-only stand-in for a library upload dispatcher (members as the code calls them).
package app.jobs;

public final class UploadDispatcher {
    public void cancel(Object reason) {
    }
}
