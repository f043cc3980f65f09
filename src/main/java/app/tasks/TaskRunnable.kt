/*
 * Runs one of many unrelated jobs: run branches on kind and casts target to the type that branch
 * expects, so a mismatched pair fails with ClassCastException only when run, not when built. The
 * secondary constructors fix the kind for three target types and reject a null target at
 * construction. The branches cover fading an animator's value to zero, Room invalidation tracking,
 * measurement backgrounding and upload setup, auto-scroll frames, wake-lock timeouts, ad listener
 * notifications and flashcard asset loading. Some branches schedule follow-up work: the
 * auto-scroll branch reposts this same instance every animation frame, and the asset branch posts
 * a PostedTask to the main thread.
 */
package app.tasks

import app.adlog.AdLog
import app.adload.AdLoadGuard
import app.adload.AdRequestLoader
import app.ads.AdLoaderStub
import app.ads.AdManagerStub
import app.ads.InitializationStub
import app.adtasks.AdTask
import app.analytics.DispatchingCallback
import app.analytics.PostedTask
import app.binding.ServiceBinding
import app.bridge.BridgeObserver
import app.common.AppContext
import app.common.StatementQuery
import app.connection.ConnectionOutcome
import app.db.TableInvalidation
import focus.StateController
import app.measurement.ActivityLifecycleEvent
import app.measurement.BridgeHandler
import app.measurement.BridgeState
import app.measurement.ClientTask
import app.measurement.DeferredLinkService
import app.measurement.EventBridge
import app.measurement.EventProcessor
import app.measurement.EventStore
import app.measurement.FeatureFlags
import app.measurement.NetworkClient
import app.measurement.ServiceRegistry
import app.measurement.ServiceTask
import app.measurement.SessionContext
import app.measurement.SessionManager
import app.measurement.UploadPolicy
import app.measurement.UploadSettings
import app.progress.SlideDirection
import app.render.RefreshScheduler
import app.scroll.AutoScroller
import app.scroll.TargetScroller
import app.sheet.SheetSettleTask
import app.support.ReviewRequester
import app.support.SectionStore
import app.wake.WakeLockHolder
import com.o16i.flashcards.App
import com.o16i.flashcards.models.FCSection
import org.json.JSONArray
import android.content.ComponentName
import android.database.sqlite.SQLiteException
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.common.api.internal.H
import com.google.android.gms.internal.ads.zzazj
import com.google.android.gms.internal.ads.zzbec
import com.google.android.gms.internal.ads.zzbww
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import java.io.InputStream
import java.util.Collections
import java.util.Objects

// Runs one of several unrelated tasks; kind selects which one, target is the object it works on.
class TaskRunnable(val target: Any?, val kind: Int) : Runnable
{
    // The Boolean is ignored; only the signature differs, and it selects kind 4.
    constructor(handler: BridgeHandler, unused: Boolean) : this(handler, 4)

    // Objects.requireNonNull makes a null registry throw NullPointerException here, before the
    // task is ever posted.
    constructor(registry: ServiceRegistry) : this(Objects.requireNonNull(registry), 5)

    // The settings argument is ignored; only the bridge is stored, and a null bridge throws at
    // once.
    constructor(bridge: EventBridge, settings: UploadSettings) : this(Objects.requireNonNull(bridge), 8)

    override fun run() {
        when (kind) {
            0 -> {
                val scrollbar = target as androidx.recyclerview.widget.b_2
                val state = scrollbar.A

                val anim = scrollbar.z
                // Only states 1 and 2 start the fade: state 1 first cancels the running animator,
                // state 2 leaves it as it is, and any other state returns without touching
                // anything.
                when (state) {
                    1 -> {
                        anim.cancel()
                    }
                    2 -> { }
                    else -> return
                }
                // The state is set to 3 before the animator restarts, so a second run in that
                // state hits the early return.
                scrollbar.A = 3
                // The new animation starts from the value shown now, so a fade interrupted
                // halfway, say at 0.6f, continues from 0.6f down to 0 with no jump.
                val currentValue = anim.animatedValue as Float
                anim.setFloatValues(currentValue, 0.0f)
                anim.duration = 500
                anim.start()
            }

            1 -> (target as StaggeredGridLayoutManager).C0()

            2 -> {
                val observer = target as TableInvalidation
                var invalidatedTableIds: Set<Int>? = null
                // The read lock on closeLock is held for the whole check and transaction so the
                // database cannot be closed under the query; it is released in finally even when
                // an exception is thrown.
                val lock = observer.database.closeLock.readLock()
                lock.lock()
                try {
                    // compareAndSet lets only one run consume a pending refresh. The flag is
                    // cleared even if the database is then found already inside a transaction, in
                    // which case nothing is read on this run.
                    if (observer.ensureInitialized() && observer.pendingRefresh.compareAndSet(true, false) &&
                            !observer.database.openHelper.writableDatabase.inTransaction()) {
                        val db = observer.database.openHelper.writableDatabase
                        db.beginTransactionNonExclusive()
                        try {
                            // The read and the cleanup update in loadInvalidatedTables run inside
                            // one non-exclusive transaction, so the flags are cleared only if the
                            // whole step succeeds.
                            invalidatedTableIds = loadInvalidatedTables()
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    }
                } catch (ex: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                } catch (ex: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                } finally {
                    lock.unlock()
                }
                // Observers are notified only after the lock is released, and only when at least
                // one table id changed.
                if (invalidatedTableIds != null && invalidatedTableIds.isNotEmpty()) {
                    val changedIds: Set<Int> = invalidatedTableIds
                    // Iterating under the map's monitor keeps observers from being added or
                    // removed while notifications go out.
                    synchronized(observer.observerMap) {
                        for (entry in observer.observerMap) {
                            entry.value.notifyTables(changedIds)
                        }
                    }
                }
            }

            3 -> {
                val scheduler = target as RefreshScheduler
                // The queued flag is cleared before refresh runs, so a refresh requested during
                // this call can queue a new run.
                scheduler.refreshQueued = false
                scheduler.refresh()
            }

            4 -> ((target as BridgeHandler).owner as EventBridge).processPending()

            5 -> {
                val client = (target as ServiceRegistry).client
                val context = (client.host as DeferredLinkService).context
                // Builds the component name from the host's context and reports it to the client
                // as disconnected.
                client.handleServiceDisconnect(ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"))
            }

            6 -> {
                val client = ((target as ServiceBinding).registry as ServiceRegistry).client
                val scheduler = (client.host as DeferredLinkService).scheduler
                // requireStarted is checked before the scheduler is used, and the client task is
                // posted to it rather than run on this thread.
                DeferredLinkService.requireStarted(scheduler)
                scheduler.post(ClientTask(client, 0))
            }

            7 -> {
                val event = target as ActivityLifecycleEvent
                val session = event.owner.session as SessionContext
                // Every step below must run on the session's worker thread; checkWorkerThread is
                // repeated before the session is changed again.
                session.checkWorkerThread()
                val host = session.host as DeferredLinkService
                val logger = host.logger
                DeferredLinkService.requireStarted(logger)
                logger.info.log("Application going to the background")
                val prefs = host.prefs
                DeferredLinkService.requireReady(prefs)
                // The persisted background flag is set before the in-memory backgrounded flag.
                prefs.inBackground.set(true)
                session.checkWorkerThread()
                session.backgrounded = true
                val config = host.config
                if (!config.isEngagementDisabled()) {
                    val timestamp = event.elapsedRealtime
                    val timer = session.timer
                    // When engagement tracking is enabled, engagement time is recorded up to the
                    // event's elapsedRealtime and the pending timeout task is cancelled.
                    timer.recordEngagement(timestamp, false, false)
                    timer.timeoutTask.cancel()
                }
                val backgroundLogger = host.logger
                DeferredLinkService.requireStarted(backgroundLogger)
                val now = event.timestampMillis
                backgroundLogger.debug.logValue(now, "Application backgrounded at: timestamp_millis")
                val recorder = host.recorder
                DeferredLinkService.requireActive(recorder)
                recorder.checkWorkerThread()
                recorder.checkInitialized()
                val recorderHost = recorder.host as DeferredLinkService
                val client = recorderHost.serviceClient()
                client.checkWorkerThread()
                client.checkInitialized()
                // App info is sent unless a remote service older than version 242600 is in use.
                var hasCapability = true
                // Without a remote service the capability check is skipped and app info is always
                // sent.
                if (client.usesRemoteService()) {
                    val utils = (client.host as DeferredLinkService).utils
                    DeferredLinkService.requireReady(utils)
                    val version = utils.clientVersion()
                    if (version < 242600) {
                        hasCapability = false
                    }
                }
                if (hasCapability) {
                    val appInfoClient = recorderHost.serviceClient()
                    appInfoClient.checkWorkerThread()
                    appInfoClient.checkInitialized()
                    val appInfo = appInfoClient.buildAppInfo(true)
                    appInfoClient.runOnService(ServiceTask(appInfoClient, appInfo, 2))
                }
                // Batch upload is scheduled only when SGTM_UPLOAD is enabled.
                if (config.isEnabled(null, FeatureFlags.SGTM_UPLOAD)) {
                    val utils = host.utils
                    DeferredLinkService.requireReady(utils)
                    val ctx = host.context
                    // The minimum latency is a fixed 1000 ms when matchesTarget accepts the
                    // package and the upload target; otherwise it is read from the
                    // SGTM_UPLOAD_MIN_LATENCY setting for that package.
                    val minLatency = if (utils.matchesTarget(ctx.packageName, config.uploadTarget)) 1000L
                                     else config.getLong(ctx.packageName, FeatureFlags.SGTM_UPLOAD_MIN_LATENCY)
                    DeferredLinkService.requireStarted(backgroundLogger)
                    backgroundLogger.verbose.logValue(minLatency, "[sgtm] Scheduling batch upload with minimum latency in millis")
                    val upload = host.uploadScheduler
                    DeferredLinkService.requirePresent(upload)
                    upload.schedule(minLatency)
                }
            }

            8 -> {
                val bridge = target as EventBridge
                // Setup must run on the worker thread. Each component is built and initialized
                // before it is assigned to the bridge, in a fixed order: observer, store, config
                // source, state, processor, network, sessions and handler.
                bridge.worker().checkWorkerThread()
                bridge.observer = BridgeObserver(bridge)
                val store = EventStore(bridge)
                store.initialize()
                bridge.store = store
                val config = bridge.config()
                val source = bridge.configSource
                com.google.android.gms.common.internal.T_2.h(source)
                config.configSource = source
                val state = BridgeState(bridge)
                state.initialize()
                bridge.state = state
                val processor = EventProcessor(bridge)
                processor.initialize()
                bridge.processor = processor
                val network = NetworkClient(bridge, 1)
                network.initialize()
                bridge.network = network
                val sessions = SessionManager(bridge)
                sessions.initialize()
                bridge.sessions = sessions
                bridge.handler = BridgeHandler(bridge)
                // If the counts differ, the mismatch is only logged; initialization still
                // completes and initialized is set to true.
                if (bridge.componentsInitialized != bridge.componentsExpected) {
                    val logger = bridge.logger()
                    logger.error.logValues(bridge.componentsInitialized, "Not all upload components initialized", bridge.componentsExpected)
                }
                bridge.initialized.set(true)
                bridge.logger().verbose.log("UploadController is now fully initialized")
                bridge.worker().checkWorkerThread()
                val prunedStore = bridge.store
                EventBridge.checkComponent(prunedStore)
                prunedStore.prune()
                val triggerStore = bridge.store
                EventBridge.checkComponent(triggerStore)
                triggerStore.checkWorkerThread()
                triggerStore.checkInitialized()
                if (triggerStore.hasDatabase()) {
                    // A max age of 0 turns stale trigger URI cleanup off completely.
                    val maxAge = FeatureFlags.TRIGGER_URI_MAX_AGE
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database = triggerStore.openDatabase()
                        val host = triggerStore.host as DeferredLinkService
                        // Deletes rows whose timestamp lies more than max age from now in either
                        // direction: with now at 10000 and max age 3000, a row at 6000 differs by
                        // 4000 and is deleted, while a row at 8000 is kept.
                        val deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString()))
                        if (deleted > 0) {
                            val logger = host.logger
                            DeferredLinkService.requireStarted(logger)
                            logger.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                // firstOpenTime is written only while it is still 0, so the first recorded time
                // survives later initializations.
                if (bridge.state.firstOpenTime.get() == 0L) {
                    val firstOpen = bridge.state.firstOpenTime
                    firstOpen.set(System.currentTimeMillis())
                }
                // Pending work is processed only after every component exists and the store has
                // been pruned.
                bridge.processPending()
            }

            9 -> {
                val host = (target as AppContext).owner as DeferredLinkService
                val upload = host.uploadScheduler
                DeferredLinkService.requirePresent(upload)
                // The delay comes from the UPLOAD_DELAY flag and is cast to Long, so a flag with a
                // different value type throws ClassCastException.
                upload.schedule(FeatureFlags.UPLOAD_DELAY.get(null) as Long)
            }

            10 -> {
                val host = target as DeferredLinkService
                val utils = host.utils
                DeferredLinkService.requireReady(utils)
                utils.checkWorkerThread()
                // Only an eligibility result of exactly 1L counts; any other value logs a warning
                // and does nothing else.
                val eligible = utils.triggerEligibility() == 1L
                if (eligible) {
                    val recorder = host.recorder
                    DeferredLinkService.requireActive(recorder)
                    recorder.checkWorkerThread()
                    val pendingTask = recorder.triggerTask

                    // Any trigger task still pending is cancelled before a new UploadPolicy starts
                    // on its own thread, so an older task cannot run after the new one.
                    pendingTask?.cancel()
                    DeferredLinkService.requireActive(recorder)
                    val updateTask = UploadPolicy(recorder, 3)
                    Thread(updateTask).start()
                } else {
                    val logger = host.logger
                    DeferredLinkService.requireStarted(logger)
                    logger.warning.log("registerTrigger called but app not eligible")
                }
            }

            11 -> {
                val bar = target as CircularProgressBar
                // Nothing happens unless the bar is in indeterminate mode; bar.N is posted with a
                // 1500 ms delay only when bar.b is non-null.
                if (bar.indeterminateMode) {
                    val handler = bar.b
                    if (handler != null) {
                        handler.postDelayed(bar.N, 1500L)
                    }
                    // The CircularProgressBar.e(bar.L) check picks both values: when true the
                    // slide is TO_LEFT toward 0, otherwise TO_RIGHT toward progressMax.
                    CircularProgressBar.a(bar, if (CircularProgressBar.e(bar.L)) SlideDirection.TO_LEFT else SlideDirection.TO_RIGHT)
                    if (CircularProgressBar.e(bar.L)) {
                        CircularProgressBar.h(bar, 0.0f, 12)
                    } else {
                        CircularProgressBar.h(bar, bar.progressMax, 12)
                    }
                }
            }

            12 -> {
                val scroller = target as AutoScroller
                if (!scroller.animating) return
                val held = scroller.needsReset
                val anim = scroller.ramp
                // On a reset the ramp restarts from the current time: stopTime -1 marks it as not
                // stopping, and deltaTime is set so the first delta is measured from now.
                if (held) {
                    scroller.needsReset = false
                    val currentMs = AnimationUtils.currentAnimationTimeMillis()
                    anim.startTime = currentMs
                    anim.stopTime = -1L
                    anim.deltaTime = currentMs
                    anim.stopValue = 0.5f
                }
                // Scrolling ends once a stop has been requested and its ramp-down duration has
                // passed; animating is cleared so the frame loop stops reposting.
                if (anim.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > anim.stopTime + anim.rampDownDuration) {
                    scroller.animating = false
                    return
                }
                if (!scroller.shouldAnimate()) {
                    scroller.animating = false
                    return
                }
                val needsCancel = scroller.needsCancel
                val targetView = scroller.targetView
                // Action 3 is MotionEvent.ACTION_CANCEL; it is sent once, so the view ends any
                // touch gesture in progress before scrolling takes over.
                if (needsCancel) {
                    scroller.needsCancel = false
                    val uptime = SystemClock.uptimeMillis()
                    val cancel = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0)
                    targetView.onTouchEvent(cancel)
                    cancel.recycle()
                }
                // deltaTime is 0 only if the ramp was never started, and a delta cannot be
                // computed without a start time.
                if (anim.deltaTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val now = AnimationUtils.currentAnimationTimeMillis()
                val t = anim.valueAt(now)
                val elapsed = now - anim.deltaTime
                anim.deltaTime = now
                // The factor 4t - 4t² is 0 at t = 0 and t = 1 and peaks at 1 when t = 0.5, so with
                // 16 ms elapsed and deltaY 10 the list scrolls by 16 × 1 × 10 = 160 at mid-ramp.
                val delta = (elapsed * (t * 4.0f + -4.0f * t * t) * anim.deltaY).toInt()
                (scroller as TargetScroller).targetList.scrollListBy(delta)
                // Reposting this same instance runs the branch again on the next animation frame
                // until one of the stop checks above returns.
                targetView.postOnAnimation(this)
            }

            13 -> {
                val wl = target as WakeLockHolder
                // Holding wl.lock keeps the held check and both releases atomic with respect to
                // other users of the lock.
                synchronized(wl.lock) {
                    if (wl.isHeld()) {
                        Log.e("WakeLock", java.lang.String.valueOf(wl.tag) + " ** IS FORCE-RELEASED " +
                                "ON TIMEOUT **")
                        wl.forceRelease()
                        // If the lock is still held after forceRelease, refCount is set to 1 so
                        // that releaseOnce starts from exactly one reference, whatever the count
                        // was before.
                        if (wl.isHeld()) {
                            wl.refCount = 1
                            wl.releaseOnce()
                        }
                    }
                }
            }

            14 -> {
                val cb = (target as AdLoaderStub).loader.listener
                if (cb != null) {
                    try {
                        // The remote call's RemoteException is caught and logged, so a failing
                        // listener does not stop the caller; a null listener is skipped silently.
                        cb.zze(1)
                    } catch (ex: RemoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", ex)
                    }
                }
            }

            15 -> {
                val cb = (target as AdManagerStub).listener
                if (cb != null) {
                    try {
                        cb.zze(1)
                    } catch (ex: RemoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", ex)
                    }
                }
            }

            16 -> {
                val cb = (target as InitializationStub).callback
                if (cb != null) {
                    try {
                        // The callback is handed an empty list.
                        cb.zzb(Collections.emptyList())
                    } catch (ex: RemoteException) {
                        AdLog.warn("Could not notify onComplete event.", ex)
                    }
                }
            }

            17 -> {
                // The target may be null here; a null listener means no call is made.
                val listener = target as zzbww?
                if (listener != null) {
                    try {
                        listener.zze(1)
                    } catch (ex: RemoteException) {
                        AdLog.error("#007 Could not call remote method.", ex)
                    }
                }
            }

            18 -> {
                var jsonString: String? = null
                try {
                    val stream: InputStream =
                        App.instance.applicationContext.assets.open(if (App.instance.usesV3) "datav3.json" else "flashcards_v2.json")
                    val buffer = ByteArray(stream.available())
                    stream.read(buffer)
                    stream.close()
                    jsonString = String(buffer, charset("UTF-8"))
                } catch (ex: Exception) {
                    Log.i("CardsManager", ex.message!!)
                }
                // If reading failed, jsonString stays null and neither parsing nor the main-thread
                // post happens; a parse failure still posts the follow-up.
                if (jsonString != null) {
                    try {
                        val jsonArray = JSONArray(jsonString)
                        val manager = target as SectionStore
                        var i = 0
                        while (i < jsonArray.length()) {
                            val section = FCSection(jsonArray.getJSONObject(i))
                            // sectionIndex is 1-based: the first JSON object gets 1.
                            section.sectionIndex = i + 1
                            val list = manager.sections
                            // Sections are appended to the existing list, not replacing it, so
                            // running this branch twice adds every section again.
                            list.add(section)
                            i++
                        }
                        Log.i("CardsManager", "DidParseBooks")
                    } catch (ex: Exception) {
                        Log.i("CardsManager", ex.message!!)
                    }
                    // The follow-up task is posted to the main thread, with this runnable passed
                    // along.
                    App.instance.mainThread.post(PostedTask(this, 11))
                }
            }

            19 -> (target as ReviewRequester).requestReview(java.lang.Boolean.TRUE)


            20 -> (target as StateController).setState(0)

            21 -> (target as AdTask).zzc()

            22 -> {
                val currentThread = Thread.currentThread()
                val guard = target as AdLoadGuard
                // The running thread is passed to AdLoadGuard.zzc before guard.zza is called.
                AdLoadGuard.zzc(guard, currentThread)
                guard.zza()
            }

            23 -> {
                val loader = target as AdRequestLoader
                // Fetching starts only when the loader is enabled, when it has no content or is
                // not already fetching, and when the zzbec.zzb flag is true.
                if (loader.enabled && (!loader.hasContent() || !loader.isFetching()) &&
                        zzbec.zzb.zze() as Boolean) {
                    synchronized(loader.lock) {
                        val mainLooper = Looper.getMainLooper()
                        if (mainLooper != null) {
                            // The fetcher is created lazily inside the lock, so concurrent runs
                            // share one instance.
                            if (loader.fetcher == null) {
                                loader.fetcher = zzazj()
                            }
                            loader.fetcher.zzd()
                            AdLog.debug("start fetching content...")
                        }
                    }
                }
            }

            24 -> {
                val lc = target as androidx.lifecycle.A_2
                var observed: Any?
                synchronized(lc.a) {
                    observed = lc.f
                    lc.f = androidx.lifecycle.A_2.k
                }
                val h = lc
                h.h(observed)
            }

            25 -> {
                val task = target as SheetSettleTask
                // pending is cleared first, so a new settle task can be scheduled while this one
                // runs.
                task.pending = false
                val behavior = task.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.M
                // While the drag helper keeps settling, the task schedules itself again for the
                // same target state. Once settling stops and the behavior is still in
                // STATE_SETTLING, the target state is handed to behavior.I.
                if (dragHelper != null && dragHelper.keepSettling()) {
                    task.continueSettling(task.targetState)
                } else if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.I(task.targetState)
                }
            }

            // Rethrows the stored exception, wrapped in a RuntimeException, on whatever thread
            // runs this task.
            26 -> throw RuntimeException(target as Exception)

            27 -> (target as H).e()

            28 -> {
                val client = ((target as DispatchingCallback).target as H).b
                // The disconnect message starts with the client's runtime class name.
                client.disconnect(java.lang.String.valueOf(client.javaClass.name).plus(" disconnecting " +
                        "because it was signed out."))
            }

            else -> (target as com.google.android.gms.common.api.internal.T_2).t.d(ConnectionOutcome(4))
        }
    }

    // Collects the ids of tables flagged as invalidated in the modification log.
    fun loadInvalidatedTables(): Set<Int> {
        // Called only from kind 2, inside its transaction and while the close read lock is held.
        val tracker = target as TableInvalidation
        val invalidatedIds = buildSet<Int> {
            tracker.database.query(StatementQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1)).use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 0 of each row flagged invalidated = 1 is read as a table id; because
                    // the result is a set, a repeated id appears once.
                    add(cursor.getInt(0))
                }
            }
        }
        // The cleanup statement runs only when at least one id was found; checkNotNull throws
        // IllegalStateException if it is missing, and kind 2 catches and logs that exception.
        if (invalidatedIds.isNotEmpty()) {
            checkNotNull(tracker.cleanupStatement)
            val cleanupStatement = tracker.cleanupStatement
            requireNotNull(cleanupStatement)
            cleanupStatement.executeUpdateDelete()
        }
        return invalidatedIds
    }
}
