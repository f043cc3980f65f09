package app.dispatch2;

import app.ads.AdsRuntime;
import app.adrequest.AdFormat;
import app.adrequest.AdRequest;
import app.adrequest.AdRequestBuilder;
import app.adsinternal.AdListenerHolder;
import app.appbar.HeaderBehavior;
import app.billing.BillingConnection;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.BillingService;
import app.billing.HistoryQueryParams;
import app.binder.DebugLogger2;
import app.clock.SystemClock2;
import app.crashreport.CrashReport;
import app.crashsend.ReportQueue;
import app.dispatch.ServiceRef;
import app.jobs.DlRevival;
import app.lifecycle.LifecycleState;
import app.measurement.AppStateManager;
import app.measurement.BackoffState;
import app.measurement.ConditionalPropertyParcel;
import app.measurement.ConsentType;
import app.measurement.DebugLogger;
import app.measurement.DeferredLinkService;
import app.measurement.EventBridge;
import app.measurement.EventNameMapper;
import app.measurement.EventParcel;
import app.measurement.JobCallback;
import app.measurement.MeasurementService;
import app.measurement.MeasurementServiceBinder;
import app.measurement.PendingRequest;
import app.measurement.PropertyStore;
import app.measurement.QueuedBatch;
import app.measurement.ScheduledTask;
import app.measurement.ServiceConnector;
import app.measurement.SessionRecord;
import app.measurement.SettingsStore;
import app.measurement.StorageHelper;
import app.measurement.UploadRepository;
import app.measurement.UploadStatus;
import app.measurement.UserPropertyParcel;
import app.messaging.InlineExecutor;
import app.messaging.MessageEnvelope;
import app.messaging.MessageRequest;
import app.messaging.MessengerClient;
import app.notify.ListenerNotification;
import app.purchases.TaskLogger;
import app.query.QueryInfoCallback;
import app.query.QueryInfoGenerator;
import app.sessions.SessionController;
import app.sessions.SessionDispatcher;
import app.sessions.SessionListener;
import app.sessions.SessionManager;
import app.sessions.SessionRegistry;
import app.sessions.SessionService;
import app.signals.FlagKey;
import app.signals.SignalCache;
import app.signals.SignalCallback;
import app.signals.SignalRequest;
import app.tasks.LatchCompletion;
import app.tasks2.BundleUpdate;
import app.view.ViewCompatHelper;
import app.work.WorkLogger;
import app.workutil.PackageManagerHelper;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.T_2;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbtv;
import com.google.android.gms.internal.ads.zzdsb;
import com.google.android.gms.internal.ads.zzdsf;
import com.google.android.gms.internal.measurement.zzaa;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcu;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    // selects the work done in run()
    public final int kind;
    public Object owner;
    public Object payload;
    public Object argument;

    public TaskRunner() {
        this.kind = 0;
    }

    // the flag only selects this argument order
    public TaskRunner(Object owner, Object payload, Object argument, int kind, boolean swap) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * The arguments rotate into the fields: first becomes argument, second becomes owner, third
     * becomes payload. Callers must pass them in that order for the chosen kind.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.owner = second;
        this.payload = third;
        this.argument = first;
    }

    public TaskRunner(MeasurementServiceBinder binder, ConditionalPropertyParcel property, SessionRecord sessionRecord) {
        this.kind = 1;
        this.owner = property;
        this.payload = sessionRecord;
        // A null binder fails here at construction, not later when run() casts it.
        Objects.requireNonNull(binder);
        this.argument = binder;
    }

    public TaskRunner(MeasurementServiceBinder binder, EventParcel event, SessionRecord sessionRecord) {
        this.kind = 2;
        this.owner = event;
        this.payload = sessionRecord;
        Objects.requireNonNull(binder);
        this.argument = binder;
    }

    public TaskRunner(MeasurementServiceBinder binder, UserPropertyParcel userProperty, SessionRecord sessionRecord) {
        this.kind = 4;
        this.owner = userProperty;
        this.payload = sessionRecord;
        Objects.requireNonNull(binder);
        this.argument = binder;
    }

    public TaskRunner(ServiceConnector serviceConnector, AtomicReference reference, SessionRecord sessionRecord) {
        this.kind = 6;
        this.owner = reference;
        this.payload = sessionRecord;
        // A null connector fails here at construction, not later when run() casts it.
        Objects.requireNonNull(serviceConnector);
        this.argument = serviceConnector;
    }

    @Override
    public void run() {
        try {
            switch (this.kind) {
                case 0: {
                    Object result = null;
                    try {
                        // The call runs on this thread; only the result delivery is posted to the
                        // handler.
                        result = ((ResultCallable) this.owner).call();
                    } catch (Exception e) {
                        // a failed call delivers null
                    }
                    ((Handler) this.argument).post(new ServiceRef(7, (ResultConsumer) this.payload, result));
                    return;
                }
                case 1: {
                    MeasurementServiceBinder binder = (MeasurementServiceBinder) this.argument;
                    binder.manager.ensureStarted();
                    ConditionalPropertyParcel property = (ConditionalPropertyParcel) this.owner;
                    Object value = property.property.getValue();
                    SessionRecord sessionRecord = (SessionRecord) this.payload;
                    // A null value means the conditional property is removed rather than set.
                    if (value == null) {
                        binder.manager.removeConditionalProperty(property, sessionRecord);
                        return;
                    } else {
                        binder.manager.setConditionalProperty(property, sessionRecord);
                        return;
                    }
                }
                case 2: {
                    MeasurementServiceBinder binder = (MeasurementServiceBinder) this.argument;
                    Objects.requireNonNull(binder);
                    EventParcel event = (EventParcel) this.owner;
                    EventBridge eventBridge = binder.manager;
                    // A "_cmp" event whose "_cis" param is one of the two referrer sources is
                    // renamed "_cmpx". Its params, origin and timestamp are kept. A null or empty
                    // params bundle leaves the event untouched.
                    if ("_cmp".equals(event.name)) {
                        PendingRequest pendingRequest = event.params;
                        if (!(pendingRequest == null || pendingRequest.bundle.size() == 0)) {
                            String string = pendingRequest.bundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                eventBridge.logger().debug.logWithArg(event.toString(), "Event has been filtered ");
                                event = new EventParcel("_cmpx", pendingRequest, event.origin, event.timestamp);
                            }
                        }
                    }
                    // The name is read after any rename, so EES sees "_cmpx" for filtered events.
                    String eventName = event.name;
                    PropertyStore propertyStore = eventBridge.propertyStore;
                    ScheduledTask utils = eventBridge.utils;
                    EventBridge.requireInitialized(propertyStore);
                    SessionRecord sessionRecord = (SessionRecord) this.payload;
                    String packageName = sessionRecord.packageName;
                    zzc eesClient = null;
                    if (!TextUtils.isEmpty(packageName)) {
                        eesClient = (zzc) propertyStore.eesClients.get(packageName);
                    }
                    // With an empty package name no client is looked up, so the event is logged
                    // unchanged.
                    if (eesClient == null) {
                        eventBridge.logger().verbose.logWithArg(sessionRecord.packageName, "EES not loaded for");
                        eventBridge.ensureStarted();
                        eventBridge.logEvent(event, sessionRecord);
                        return;
                    }
                    boolean applied;
                    try {
                        EventBridge.requireInitialized(utils);
                        HashMap params = ScheduledTask.toMap(event.params.copyBundle(), true);
                        // When the mapper has no match the original event name is used.
                        String mappedName = EventNameMapper.map(eventName, EventNameMapper.sourceNames, EventNameMapper.targetNames);
                        applied = eesClient.zzb(new zzaa(mappedName == null ? eventName : mappedName, event.timestamp, params));
                    } catch (zzd e2) {
                        eventBridge.logger().error.logWithArgs(sessionRecord.gmpAppId, "EES error. appId, eventName", eventName);
                        applied = false;
                    }
                    if (!applied) {
                        eventBridge.logger().verbose.logWithArg(eventName, "EES was not applied to event");
                        eventBridge.ensureStarted();
                        eventBridge.logEvent(event, sessionRecord);
                        return;
                    }
                    // An edited event replaces the original. Only one of the two is logged.
                    if (eesClient.zzc()) {
                        eventBridge.logger().verbose.logWithArg(eventName, "EES edited event");
                        EventBridge.requireInitialized(utils);
                        EventParcel editedEvent = ScheduledTask.toEvent(eesClient.zze().zzc());
                        eventBridge.ensureStarted();
                        eventBridge.logEvent(editedEvent, sessionRecord);
                    } else {
                        eventBridge.ensureStarted();
                        eventBridge.logEvent(event, sessionRecord);
                    }
                    // Events created by EES are logged in addition to the main event, after it, in
                    // list order.
                    if (eesClient.zzd()) {
                        for (zzaa createdEvent : (List<zzaa>) eesClient.zze().zzf()) {
                            eventBridge.logger().verbose.logWithArg(createdEvent.zzb(), "EES logging created event");
                            EventBridge.requireInitialized(utils);
                            EventParcel converted = ScheduledTask.toEvent(createdEvent);
                            eventBridge.ensureStarted();
                            eventBridge.logEvent(converted, sessionRecord);
                        }
                    }
                    return;
                }
                case 3: {
                    MeasurementServiceBinder binder = (MeasurementServiceBinder) this.argument;
                    binder.manager.ensureStarted();
                    EventParcel event = (EventParcel) this.owner;
                    String appId = (String) this.payload;
                    binder.manager.logEventForApp(event, appId);
                    return;
                }
                case 4: {
                    MeasurementServiceBinder binder = (MeasurementServiceBinder) this.argument;
                    binder.manager.ensureStarted();
                    UserPropertyParcel userProperty = (UserPropertyParcel) this.owner;
                    Object value = userProperty.getValue();
                    SessionRecord sessionRecord = (SessionRecord) this.payload;
                    // A null value removes the user property by name instead of setting it.
                    if (value == null) {
                        binder.manager.removeUserProperty(userProperty.name, sessionRecord);
                        return;
                    } else {
                        binder.manager.setUserProperty(userProperty, sessionRecord);
                        return;
                    }
                }
                case 5: {
                    EventBridge eventBridge = ((MeasurementServiceBinder) this.owner).manager;
                    eventBridge.ensureStarted();
                    String appId = ((SessionRecord) this.payload).packageName;
                    T_2.h(appId);
                    eventBridge.scheduler().checkOnWorkerThread();
                    eventBridge.ensureInitialized();
                    UploadRepository uploadRepository = eventBridge.uploads;
                    EventBridge.requireInitialized(uploadRepository);
                    UploadStatus uploadStatus = (UploadStatus) this.argument;
                    long rowId = uploadStatus.rowId;
                    uploadRepository.checkOnWorkerThread();
                    uploadRepository.checkInitialized();
                    Cursor cursor = null;
                    QueuedBatch batch = null;
                    try {
                        // Column indexes read below (1 to 9) follow this projection order, so the
                        // two must change together. The limit of "1" means at most one row is
                        // read.
                        cursor = uploadRepository.getDatabase().query("upload_queue", new String[]{"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"}, "rowId=?", new String[]{String.valueOf(rowId)}, null, null, null, "1");
                        if (cursor.moveToFirst()) {
                            String batchAppId = cursor.getString(1);
                            T_2.h(batchAppId);
                            byte[] blob = cursor.getBlob(2);
                            String uploadUri = cursor.getString(3);
                            String uploadHeaders = cursor.getString(4);
                            int uploadType = cursor.getInt(5);
                            int retryCount = cursor.getInt(6);
                            long creationTimestamp = cursor.getLong(7);
                            long associatedRowId = cursor.getLong(8);
                            long lastUploadTimestamp = cursor.getLong(9);
                            batch = uploadRepository.createBatch(batchAppId, rowId, blob, uploadUri, uploadHeaders, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
                        }
                    } catch (SQLiteException e) {
                        DebugLogger queryLogger = ((DeferredLinkService) uploadRepository.host).logger;
                        DeferredLinkService.requireLogger(queryLogger);
                        queryLogger.error.logWithArgs(rowId, "Error to querying MeasurementBatch from upload_queue. rowId", e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (batch == null) {
                        // The row may have been removed between the status report and this lookup;
                        // nothing else is changed then.
                        eventBridge.logger().warn.logWithArgs(appId, "[sgtm] Queued batch doesn't exist. appId, rowId", Long.valueOf(rowId));
                        return;
                    }
                    HashMap backoffStates = eventBridge.backoffStates;
                    String destination = batch.destination;
                    int status = uploadStatus.status;
                    // Status 1 means the client upload succeeded. It clears any backoff for the
                    // destination and deletes the batch, then promotes the linked signal batch
                    // when there is one.
                    if (status == 1) {
                        if (backoffStates.containsKey(destination)) {
                            backoffStates.remove(destination);
                        }
                        UploadRepository deleteRepository = eventBridge.uploads;
                        EventBridge.requireInitialized(deleteRepository);
                        Long deletedRowId = rowId;
                        deleteRepository.deleteBatch(deletedRowId);
                        eventBridge.logger().verbose.logWithArgs(appId, "[sgtm] queued batch deleted after successful client upload. appId, rowId", deletedRowId);
                        long signalRowId = uploadStatus.signalRowId;
                        // A signal row id of zero or less means no linked signal batch, and
                        // nothing more happens.
                        if (signalRowId > 0L) {
                            UploadRepository signalRepository = eventBridge.uploads;
                            EventBridge.requireInitialized(signalRepository);
                            signalRepository.checkOnWorkerThread();
                            signalRepository.checkInitialized();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("upload_type", Integer.valueOf(1));
                            DeferredLinkService deferredLinkService = (DeferredLinkService) signalRepository.host;
                            SystemClock2 systemClock2 = deferredLinkService.clock;
                            DebugLogger logger = deferredLinkService.logger;
                            systemClock2.getClass();
                            contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                            try {
                                // Only the row with this id, this app and upload_type 4 is
                                // changed, and it becomes type 1 with a fresh creation timestamp.
                                // Any update count other than 1 is logged as a warning, not
                                // treated as an error.
                                if (signalRepository.getDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1) {
                                    DeferredLinkService.requireLogger(logger);
                                    logger.warn.logWithArgs(appId, "Google Signal pending batch not updated. appId, rowId", Long.valueOf(signalRowId));
                                }
                            } catch (SQLiteException e5) {
                                DeferredLinkService.requireLogger(logger);
                                logger.error.logWithThree("Failed to update google Signal pending batch. appid, rowId", appId, Long.valueOf(signalRowId), e5);
                                // A database failure here is rethrown and leaves run() unchecked,
                                // after the queued batch has already been deleted.
                                throw e5;
                            }
                            eventBridge.logger().verbose.logWithArgs(appId, "[sgtm] queued Google Signal batch updated. appId, signalRowId", Long.valueOf(signalRowId));
                            eventBridge.scheduleUpload(appId);
                        }
                    } else {
                        if (status == 3) {
                            BackoffState backoff = (BackoffState) backoffStates.get(destination);
                            // The first failure creates a fresh backoff state. Later failures
                            // raise the attempt count and recompute the next retry time from it.
                            if (backoff == null) {
                                backoff = new BackoffState(eventBridge);
                                backoffStates.put(destination, backoff);
                            } else {
                                backoff.attempts++;
                                backoff.nextRetryAt = backoff.computeNextRetryAt();
                            }
                            ((SystemClock2) eventBridge.clock()).getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            long untilRetry = backoff.nextRetryAt - currentTimeMillis;
                            // Integer division truncates the wait, so 90500 ms is logged as 90
                            // seconds.
                            eventBridge.logger().verbose.logWithThree("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, Long.valueOf(untilRetry / 1000L));
                        }
                        UploadRepository retryRepository = eventBridge.uploads;
                        EventBridge.requireInitialized(retryRepository);
                        Long retryRowId = uploadStatus.rowId;
                        retryRepository.incrementRetryCount(retryRowId);
                        eventBridge.logger().verbose.logWithArgs(appId, "[sgtm] increased batch retry count after failed client upload. appId, rowId", retryRowId);
                    }
                    return;
                }
                case 6: {
                    AtomicReference atomicReference = (AtomicReference) this.owner;
                    synchronized (atomicReference) {
                        ServiceConnector serviceConnector = (ServiceConnector) this.argument;
                        try {
                            DeferredLinkService host = (DeferredLinkService) serviceConnector.host;
                            AppStateManager appState = host.appState;
                            DeferredLinkService.requireInitialized(appState);
                            if (!appState.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                DebugLogger logger = host.logger;
                                DeferredLinkService.requireLogger(logger);
                                logger.info.log("Analytics storage consent denied; will not get app instance id");
                                StorageHelper storage = ((DeferredLinkService) serviceConnector.host).storage;
                                DeferredLinkService.requireActive(storage);
                                storage.appInstanceId.set(null);
                                AppStateManager deniedState = host.appState;
                                // When consent is denied the stored id is cleared in both places
                                // and the waiting thread receives null.
                                DeferredLinkService.requireInitialized(deniedState);
                                deniedState.appInstanceId.store(null);
                                atomicReference.set(null);
                            } else {
                                MeasurementService service = serviceConnector.service;
                                // A missing service leaves the reference unchanged. The waiter
                                // wakes with whatever value it already held.
                                if (service == null) {
                                    DebugLogger logger = host.logger;
                                    DeferredLinkService.requireLogger(logger);
                                    logger.error.log("Failed to get app instance id");
                                } else {
                                    // The id is cached only when the service returns one; a null
                                    // answer leaves the stored id as it was.
                                    atomicReference.set(service.getAppInstanceId((SessionRecord) this.payload));
                                    String appInstanceId = (String) atomicReference.get();
                                    if (appInstanceId != null) {
                                        StorageHelper storage = ((DeferredLinkService) serviceConnector.host).storage;
                                        DeferredLinkService.requireActive(storage);
                                        storage.appInstanceId.set(appInstanceId);
                                        AppStateManager storedState = host.appState;
                                        DeferredLinkService.requireInitialized(storedState);
                                        storedState.appInstanceId.store(appInstanceId);
                                    }
                                    serviceConnector.restartIdleTimer();
                                }
                            }
                        } catch (RemoteException e6) {
                            DebugLogger logger = ((DeferredLinkService) serviceConnector.host).logger;
                            DeferredLinkService.requireLogger(logger);
                            logger.error.logWithArg(e6, "Failed to get app instance id");
                        } finally {
                            // wakes the thread waiting for the id on every path
                            ((AtomicReference) this.owner).notify();
                        }
                    }
                    return;
                }
                case 7: {
                    zzcu resultReceiver = (zzcu) this.payload;
                    ServiceConnector serviceConnector = (ServiceConnector) this.argument;
                    String appInstanceId = null;
                    try {
                        DeferredLinkService host = (DeferredLinkService) serviceConnector.host;
                        AppStateManager appState = host.appState;
                        DeferredLinkService.requireInitialized(appState);
                        boolean granted = appState.consentState().isGranted(ConsentType.ANALYTICS_STORAGE);
                        DeferredLinkService currentHost = (DeferredLinkService) serviceConnector.host;
                        DebugLogger logger = host.logger;
                        if (!granted) {
                            DeferredLinkService.requireLogger(logger);
                            logger.info.log("Analytics storage consent denied; will not get app instance id");
                            StorageHelper storage = currentHost.storage;
                            DeferredLinkService.requireActive(storage);
                            storage.appInstanceId.set(null);
                            DeferredLinkService.requireInitialized(appState);
                            appState.appInstanceId.store(null);
                        } else {
                            MeasurementService service = serviceConnector.service;
                            if (service != null) {
                                // Here the session record comes from owner, whereas kind 6 takes
                                // it from payload.
                                appInstanceId = service.getAppInstanceId((SessionRecord) this.owner);
                                if (appInstanceId != null) {
                                    StorageHelper storage = currentHost.storage;
                                    DeferredLinkService.requireActive(storage);
                                    storage.appInstanceId.set(appInstanceId);
                                    DeferredLinkService.requireInitialized(appState);
                                    appState.appInstanceId.store(appInstanceId);
                                }
                                serviceConnector.restartIdleTimer();
                            } else {
                                DeferredLinkService.requireLogger(logger);
                                logger.error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e7) {
                        DebugLogger logger = ((DeferredLinkService) serviceConnector.host).logger;
                        DeferredLinkService.requireLogger(logger);
                        logger.error.logWithArg(e7, "Failed to get app instance id");
                    } finally {
                        // the receiver always gets an answer, null when none was found
                        SettingsStore settingsStore = ((DeferredLinkService) serviceConnector.host).settings;
                        DeferredLinkService.requireInitialized(settingsStore);
                        settingsStore.deliverString(appInstanceId, resultReceiver);
                    }
                    return;
                }
                case 8: {
                    SessionRecord sessionRecord = (SessionRecord) this.payload;
                    UploadStatus uploadStatus = (UploadStatus) this.argument;
                    ServiceConnector serviceConnector = (ServiceConnector) this.owner;
                    MeasurementService service = serviceConnector.service;
                    DeferredLinkService host = (DeferredLinkService) serviceConnector.host;
                    // Without a connected service the status update is dropped; neither this path
                    // nor a remote failure retries it.
                    if (service == null) {
                        DebugLogger logger = host.logger;
                        DeferredLinkService.requireLogger(logger);
                        logger.error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                        return;
                    }
                    try {
                        service.updateUploadStatus(sessionRecord, uploadStatus);
                        serviceConnector.restartIdleTimer();
                        return;
                    } catch (RemoteException e8) {
                        DebugLogger logger = host.logger;
                        DeferredLinkService.requireLogger(logger);
                        Long rowId = uploadStatus.rowId;
                        logger.error.logWithArgs(rowId, "[sgtm] Failed to update batch upload status, rowId, exception", e8);
                        return;
                    }
                }
                case 9: {
                    DlRevival dlRevival = (DlRevival) this.owner;
                    ((DebugLogger) this.payload).verbose.log("AppMeasurementJobService processed last upload request.");
                    ((JobCallback) (Service) dlRevival.service).finishJob((JobParameters) this.argument);
                    return;
                }
                case 10: {
                    HeaderBehavior headerBehavior = (HeaderBehavior) this.argument;
                    // A missing view or scroller ends the animation without calling
                    // onFlingFinished.
                    if (((View) this.payload) != null && headerBehavior.scroller != null) {
                        // While the scroller still has offset, the header is moved to the current
                        // y with no bounds. This task then re-posts itself for the next animation
                        // frame.
                        if (headerBehavior.scroller.computeScrollOffset()) {
                            int currY = headerBehavior.scroller.getCurrY();
                            headerBehavior.setHeaderOffset((CoordinatorLayout) this.owner, (View) this.payload, currY, Integer.MIN_VALUE, Integer.MAX_VALUE);
                            int overScrollMode = ViewCompatHelper.OVER_SCROLL_ALWAYS;
                            ((View) this.payload).postOnAnimation(this);
                            return;
                        }
                        // Called once, when the scroller reports it has finished.
                        headerBehavior.onFlingFinished((View) this.payload);
                        return;
                    }
                    return;
                }
                case 11: {
                    zzbmk listener = ((AdListenerHolder) this.owner).listener;
                    if (listener != null) {
                        listener.zzd((String) this.payload, (HashMap) this.argument);
                    }
                    return;
                }
                case 12: {
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.argument;
                    Context context = (Context) this.payload;
                    Intent intent = (Intent) this.owner;
                    try {
                        // A missing extra reads as false, which turns that proxy component off.
                        boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        String tag = ConstraintProxyUpdateReceiver.a;
                        WorkLogger.get().debug(tag, "Updating proxies: (BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                        PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                        return;
                    } finally {
                        // The pending broadcast result is finished on every path, including when
                        // enabling a component throws.
                        pendingResult.finish();
                    }
                }
                case 13: {
                    LifecycleState lifecycleState = (LifecycleState) this.argument;
                    LifecycleCallback callback = (LifecycleCallback) this.owner;
                    // Callbacks are replayed in order up to the recorded state. State 4, for
                    // example, gives onCreate, onStart, onResume and onStop. State 0 or below
                    // replays nothing.
                    if (lifecycleState.state > 0) {
                        Bundle savedState = (Bundle) lifecycleState.savedState;
                        // The saved bundle is looked up by the payload key; with no saved state
                        // onCreate gets null.
                        callback.onCreate(savedState != null ? savedState.getBundle((String) this.payload) : null);
                    }
                    if (lifecycleState.state >= 2) {
                        callback.onStart();
                    }
                    if (lifecycleState.state >= 3) {
                        callback.onResume();
                    }
                    if (lifecycleState.state >= 4) {
                        callback.onStop();
                    }
                    if (lifecycleState.state >= 5) {
                        callback.onDestroy();
                        return;
                    }
                    return;
                }
                case 14: {
                    SignalRequest signalRequest = (SignalRequest) this.owner;
                    CookieManager cookieManager = AdsRuntime.instance.webViews.getCookieManager();
                    // With no cookie manager the flag is false. The flag is written into the
                    // caller's extras bundle itself.
                    boolean thirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(signalRequest.webView) : false;
                    Bundle extras = (Bundle) this.payload;
                    extras.putBoolean("accept_3p_cookie", thirdPartyCookies);
                    AdRequestBuilder builder = new AdRequestBuilder();
                    builder.setExtras(extras);
                    AdRequest adRequest = new AdRequest(builder);
                    SignalCallback callback = (SignalCallback) this.argument;
                    QueryInfoGenerator.generate(signalRequest.context, adRequest, callback);
                    return;
                }
                case 15: {
                    SignalCache signalCache = (SignalCache) this.owner;
                    Object target = this.payload;
                    boolean thirdPartyCookies = false;
                    // Anything other than a WebView is keyed as false, whatever its cookie
                    // setting.
                    if (target instanceof WebView) {
                        CookieManager cookieManager = AdsRuntime.instance.webViews.getCookieManager();
                        if (cookieManager != null) {
                            thirdPartyCookies = cookieManager.acceptThirdPartyCookies((WebView) target);
                        }
                    }
                    // Cached signals and pending requests are both keyed by this cookie flag.
                    Boolean key = thirdPartyCookies;
                    FlagKey cached = (FlagKey) signalCache.cachedSignals.get(key);
                    Pair pair = (Pair) this.argument;
                    if (cached != null) {
                        AdsRuntime.instance.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        // a signal that has not expired yet is answered at once
                        if (cached.expiresAt > currentTimeMillis) {
                            signalCache.deliver(cached, pair, true);
                            return;
                        }
                    }
                    // A missing or expired signal queues the request under its key; the list is
                    // created on first use.
                    HashMap pendingRequests = signalCache.pendingRequests;
                    List list = (List) pendingRequests.get(key);
                    if (list == null) {
                        list = new ArrayList();
                        pendingRequests.put(key, list);
                    }
                    list.add(pair);
                    return;
                }
                case 16: {
                    zzdsf tracker = (zzdsb) this.owner;
                    Map map = tracker.zzc();
                    // The literal key is never empty, so only the action value decides whether it
                    // is stored.
                    if (!TextUtils.isEmpty("action")) {
                        String action = (String) this.payload;
                        if (!TextUtils.isEmpty(action)) {
                            map.put("action", action);
                        }
                    }
                    int index = 0;
                    while (true) {
                        Pair[] pairs = (Pair[]) this.argument;
                        if (index < pairs.length) {
                            Pair pair = pairs[index];
                            String first = (String) pair.first;
                            String second = (String) pair.second;
                            // Pairs with an empty key or value are skipped. Later pairs overwrite
                            // earlier ones with the same key, including "action".
                            if (!(TextUtils.isEmpty(first) || TextUtils.isEmpty(second))) {
                                map.put(first, second);
                            }
                            index++;
                        } else {
                            tracker.zzg(map);
                            return;
                        }
                    }
                }
                case 17: {
                    AdRequest adRequest = (AdRequest) this.payload;
                    new zzbtv((Context) this.owner, AdFormat.BANNER, adRequest.parcel, null).zzb((QueryInfoCallback) this.argument);
                    return;
                }
                case 18: {
                    ReportQueue reportQueue = (ReportQueue) this.argument;
                    CrashReport report = (CrashReport) this.owner;
                    reportQueue.sendReport(report, (TaskCompletionSource) this.payload);
                    reportQueue.counter.dropped.set(0);
                    // Base delay in milliseconds is 60000 / ratePerMinute, grown by base^step and
                    // capped at one hour (3600000 ms). Example: 10 per minute gives 6000 ms; with
                    // base 2 and step 3 that is 48000 ms, logged as "48.00 s".
                    double perReport = 60000.0d / reportQueue.ratePerMinute;
                    double step = (double) reportQueue.calcStep();
                    double min = Math.min(3600000.0d, perReport * Math.pow(reportQueue.base, step));
                    String format = String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(min / 1000.0d)});
                    StringBuilder sb = new StringBuilder("Delay for: " + format + " s for report: " + report.getReportId());
                    // Level 3 is Log.DEBUG, so the delay is only written when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", sb.toString(), null);
                    }
                    try {
                        // This blocks the running thread for the whole delay, up to one hour,
                        // after the report was handed to sendReport. An interrupt ends the wait
                        // early and returns normally.
                        Thread.sleep((long) min);
                        return;
                    } catch (InterruptedException e12) {
                        return;
                    }
                }
                case 19: {
                    MessageEnvelope envelope = (MessageEnvelope) this.payload;
                    Task task;
                    // The id comes from "google.message_id", falling back to "message_id". With
                    // neither, an already-completed task with a null result is used and nothing is
                    // sent.
                    if (TextUtils.isEmpty(envelope.intent.getStringExtra("google.message_id") != null ? envelope.intent.getStringExtra("google.message_id") : envelope.intent.getStringExtra("message_id"))) {
                        task = Tasks.forResult(null);
                    } else {
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("google.message_id", envelope.intent.getStringExtra("google.message_id") != null ? envelope.intent.getStringExtra("google.message_id") : envelope.intent.getStringExtra("message_id"));
                        Integer num = null;
                        // The product id is added only when the intent carries it, so the default
                        // 0 is never stored.
                        if (envelope.intent.hasExtra("google.product_id")) {
                            num = Integer.valueOf(envelope.intent.getIntExtra("google.product_id", 0));
                        }
                        if (num != null) {
                            bundle4.putInt("google.product_id", num.intValue());
                        }
                        bundle4.putBoolean("supports_message_handled", true);
                        MessengerClient client = MessengerClient.getInstance((Context) this.owner);
                        int requestId;
                        // The id is read and advanced under the client's lock, so concurrent
                        // senders never share a request id.
                        synchronized (client) {
                            requestId = client.nextId;
                            client.nextId = requestId + 1;
                        }
                        task = client.send(new MessageRequest(requestId, 2, bundle4, 0));
                    }
                    // Both branches yield a task, so the latch listener is attached on every path.
                    task.addOnCompleteListener(InlineExecutor.INSTANCE, new LatchCompletion((CountDownLatch) this.argument, 25));
                    return;
                }
                case 20: {
                    BillingConnection billingConnection = (BillingConnection) this.owner;
                    Objects.requireNonNull(billingConnection);
                    BillingResult billingResult = BillingResults.ERROR;
                    // An error result is recorded first and then handed to the callback together
                    // with the logger's value.
                    billingConnection.logResult(24, 4, billingResult);
                    ((com.revenuecat.purchases.google.usecase.a_2) this.payload).d(billingResult, ((TaskLogger) this.argument).value);
                    return;
                }
                case 21:
                    ((BillingService) this.owner).queryHistory((HistoryQueryParams) this.payload, (com.revenuecat.purchases.google.usecase.c_2) this.argument);
                    return;
                case 22:
                    ((BillingService) this.owner).queryPurchases((TaskLogger) this.payload, (com.revenuecat.purchases.google.usecase.a_2) this.argument);
                    return;
                case 23:
                    ((BillingService) this.owner).queryDetails((DebugLogger2) this.payload, (com.revenuecat.purchases.google.usecase.a_2) this.argument);
                    return;
                case 24: {
                    SessionManager sessionManager = (SessionManager) this.owner;
                    SessionRegistry sessionRegistry = sessionManager.registry;
                    Bundle bundle5 = (Bundle) this.payload;
                    sessionRegistry.getClass();
                    // The registry update runs blocking. The listener is notified and the service
                    // refreshed only when it reports true.
                    if (((Boolean) sessionRegistry.runBlocking(new BundleUpdate(sessionRegistry, bundle5))).booleanValue()) {
                        sessionManager.handler.post(new ListenerNotification(sessionManager, (SessionListener) this.argument, 9));
                        ((SessionService) sessionManager.serviceProvider.get()).refresh();
                        return;
                    }
                    return;
                }
                // Kind 25 and any value not listed above end up here.
                default: {
                    SessionController sessionController = (SessionController) this.owner;
                    Bundle bundle6 = (Bundle) this.payload;
                    SessionRegistry sessionRegistry2 = sessionController.registry;
                    sessionRegistry2.getClass();
                    // Same rule as kind 24: listener and refresh only when the blocking update
                    // returns true, here through the dispatcher's handler.
                    if (((Boolean) sessionRegistry2.runBlocking(new BundleUpdate(sessionRegistry2, bundle6))).booleanValue()) {
                        SessionListener sessionListener = (SessionListener) this.argument;
                        SessionDispatcher dispatcher = sessionController.dispatcher;
                        dispatcher.getClass();
                        ListenerNotification notification = new ListenerNotification(dispatcher, sessionListener, 10);
                        dispatcher.handler.post(notification);
                        ((SessionService) sessionController.serviceProvider.get()).refresh();
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler. Every
            // failure reaches the calling thread with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails: the original throwable, checked or
        // not, is thrown unchanged.
        throw (T) thrown;
    }
}
