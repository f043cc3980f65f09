// Compile-only stand-in for a measurement client task (members as the code calls them).
package app.measurement;

public final class ClientTask implements Runnable {
    public ClientTask(DeferredLinkService.ServiceClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
