// Compile-only stand-in for a Play Core service connection holder (members as the code calls them); app.legacyservice.LegacyServiceHolder and app.servicev2.ServiceHolderV2 are the same thing and extend it.
package app.binder;

public class ServiceHolder<L extends DebugLogger2> {
    public L logger;
    public java.util.concurrent.atomic.AtomicReference listenerRef;
    public String tag;
    public java.util.List pendingRequests;
    public Object lock;

    public void reset() {
    }
}
