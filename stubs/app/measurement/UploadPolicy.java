// Compile-only stand-in for a measurement trigger task (members as the code calls them).
package app.measurement;

public final class UploadPolicy implements Runnable {
    public UploadPolicy(DeferredLinkService.Recorder recorder, int kind) {
    }

    @Override
    public void run() {
    }
}
