// Compile-only stand-in for a measurement service task (members as the code calls them).
package app.measurement;

public final class ServiceTask implements Runnable {
    public ServiceTask(DeferredLinkService.ServiceClient client, Object appInfo, int kind) {
    }

    @Override
    public void run() {
    }
}
