// Compile-only stand-in for a measurement service binder (members as the code calls them).
package app.measurement;

public final class ServiceBinder {
    public Client client;

    public static final class Client {
        public void zzf(app.listeners.ListenerAdapter listener) {
        }
    }
}
