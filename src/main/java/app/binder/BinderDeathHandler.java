/*
 * Fails all outstanding work of a remote service connection once its binder dies. The kind given
 * at construction decides how target is cast: 0 for ServiceHolder, 1 for LegacyServiceHolder and
 * any other value for ServiceHolderV2. All three branches take the same steps: log the death,
 * throw ClassCastException if a listener is still referenced, fail every pending request with a
 * RemoteException naming the holder's tag, empty the pending list and reset the holder while
 * holding its lock.
 */
package app.binder;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.legacyservice.LegacyPendingRequest;
import app.legacyservice.LegacyServiceHolder;
import app.legacyservice.TaskLogger;
import app.servicev2.ExceptionCallback;
import app.servicev2.ServiceHolderV2;
import app.servicev2.ServiceLogger;

import java.util.Iterator;

public final class BinderDeathHandler implements IBinder.DeathRecipient {

    /**
     * Not range-checked, so every value other than 0 and 1 reaches the ServiceHolderV2 branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in binderDied throws ClassCastException.
     */
    public final Object target;

    public BinderDeathHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                ServiceHolder holder = (ServiceHolder) this.target;
                DebugLogger2 logger = holder.logger;
                logger.log("reportBinderDeath");
                // a registered death listener is not supported
                if (holder.listenerRef.get() != null) {
                    throw new ClassCastException();
                }
                holder.logger.log("%s : Binder has died.", holder.tag);
                Iterator it = holder.pendingRequests.iterator();
                while (it.hasNext()) {
                    PendingRequest request = (PendingRequest) it.next();
                    String valueOf = String.valueOf(holder.tag);
                    // A new exception is built for each request; a tag "Sync" gives "Sync : Binder
                    // has died.", and a null tag gives "null : Binder has died." through
                    // String.valueOf.
                    RemoteException d2 = new RemoteException(valueOf.concat(" : Binder has died."));
                    TaskCompletionSource taskCompletionSource = request.completionSource;
                    // Requests without a completion source are skipped, and trySetException leaves
                    // a task that already finished with its earlier result.
                    if (taskCompletionSource != null) {
                        taskCompletionSource.trySetException(d2);
                    }
                }
                // Emptied only after every request in it has been failed.
                holder.pendingRequests.clear();
                // reset runs under the holder's lock, so it cannot interleave with other code that
                // synchronizes on that lock.
                synchronized (holder.lock) {
                    holder.reset();
                }
                return;
            case 1:
                // Same sequence as kind 0, using the legacy holder's logger and request type.
                LegacyServiceHolder holderLegacy = (LegacyServiceHolder) this.target;
                TaskLogger legacyLogger = holderLegacy.logger;
                legacyLogger.log("reportBinderDeath");
                // a registered death listener is not supported
                if (holderLegacy.listenerRef.get() != null) {
                    throw new ClassCastException();
                }
                holderLegacy.logger.log("%s : Binder has died.", holderLegacy.tag);
                Iterator it2 = holderLegacy.pendingRequests.iterator();
                while (it2.hasNext()) {
                    LegacyPendingRequest legacyPendingRequest = (LegacyPendingRequest) it2.next();
                    String valueOf2 = String.valueOf(holderLegacy.tag);
                    RemoteException d3 = new RemoteException(valueOf2.concat(" : Binder has died."));
                    TaskCompletionSource taskCompletionSource2 = legacyPendingRequest.completionSource;
                    if (taskCompletionSource2 != null) {
                        taskCompletionSource2.trySetException(d3);
                    }
                }
                holderLegacy.pendingRequests.clear();
                synchronized (holderLegacy.lock) {
                    holderLegacy.reset();
                }
                return;
            default:
                ServiceHolderV2 holderV2 = (ServiceHolderV2) this.target;
                ServiceLogger serviceLogger = holderV2.logger;
                serviceLogger.log("reportBinderDeath");
                // a registered death listener is not supported
                if (holderV2.listenerRef.get() != null) {
                    throw new ClassCastException();
                }
                holderV2.logger.log("%s : Binder has died.", holderV2.tag);
                Iterator it3 = holderV2.pendingRequests.iterator();
                while (it3.hasNext()) {
                    ExceptionCallback callback = (ExceptionCallback) it3.next();
                    String valueOf3 = String.valueOf(holderV2.tag);
                    // Pending entries here are callbacks rather than task sources, so the error
                    // goes straight to onError with no null check.
                    callback.onError(new RemoteException(valueOf3.concat(" : Binder has died.")));
                }
                holderV2.pendingRequests.clear();
                synchronized (holderV2.lock) {
                    holderV2.reset();
                }
                return;
        }
    }
}
