/*
 * Bundles many unrelated behaviours into one class: each constructor fixes an integer kind and
 * fills two untyped slots, first and second, with the objects that behaviour needs. The interface
 * methods either switch on kind, as obtain, onComplete and toString do, or cast the slots for one
 * behaviour without checking kind. Data enters through a constructor or a setter such as
 * setProductDetails and leaves through the method matching that kind. Calling a method on an
 * instance built for another kind reaches a default branch or fails with ClassCastException. The
 * EditText constructor shares one process-wide TextLayoutSupport instance.
 */
package app.tasks2;

import app.analytics.AnalyticsListener;
import app.analytics.CrashListener;
import app.billing.ProductDetailsHolder;
import app.billing.ProductDetailsParams;
import app.binder.LazyProvider;
import app.binder.ListenerRegistry;
import app.binder.ResultHandler;
import app.cache.CacheFile;
import app.components.ComponentEnabler;
import app.core.Config;
import app.core.ResultLogger;
import app.crash.SettingsTask;
import app.crash.StreamUtils;
import app.db.Database;
import app.db.SqlStatement;
import app.editing.TextLayoutSupport;
import app.editing.TextWatcherAdapter;
import app.events.EventBus;
import app.executors.ExecutorHolder;
import app.flow.FlowSource;
import app.inject.Callback;
import app.inject.ConfigHolder;
import app.listeners.ListenerAdapter;
import app.math.FieldMath;
import app.measurement.ServiceBinder;
import app.model.SettingsData;
import app.model.SettingsSource;
import app.packs.AssetPackException;
import app.packs.AssetPackState;
import app.packs.BundleKeys;
import app.packs.ChunkState;
import app.packs.ContextHolder;
import app.packs.PackState;
import app.packs.SessionListener;
import app.packs.SessionRegistry;
import app.packs.SessionService;
import app.packs.SessionState;
import app.packs.SliceState;
import app.analytics.MultiHandler;
import app.providers.CompositeProvider;
import app.services.ServiceHolderV2;
import app.sessions.SessionCallback;
import app.settings.SettingsController;
import app.shared.LongArrayHolder;
import app.solver.DataMatrix;
import app.solver.ElementInfo;
import app.sources.ProviderSource;
import app.store.AppContext;
import app.store.PropertyStore;
import app.updates.UpdateStatusChecker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.firebase_auth_api.zzaem;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher implements SessionListener, ResultHandler, OnCompleteListener, SuccessContinuation, Callback , zzo {
    // Selects which of the merged behaviours each method performs.
    public int kind;
    /**
     * Its runtime type differs by constructor, e.g. an ArrayList of strings for kind 11 or a
     * WorkDatabase_Impl for kind 0, and each method casts it to what its behaviour expects.
     */
    public Object first;
    /**
     * For several kinds this carries the helper or context, such as the main-thread Handler for
     * kind 3 or the DatabaseHelper for kind 0.
     */
    public Object second;

    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    public TaskDispatcher(int taskType, Object data, Object context) {
        this.kind = taskType;
        this.first = data;
        this.second = context;
    }

    /**
     * Stores its arguments the other way round from the three-argument constructor: the context
     * goes into second and the data into first.
     */
    public TaskDispatcher(Object taskContext, Object dataParam, int kind, boolean forceExecution) {
        this.kind = kind;
        this.second = taskContext;
        this.first = dataParam;
    }

    /**
     * Kind 3 keeps the bus in first and a Handler bound to the main looper in second, so anything
     * posted through that handler runs on the main thread.
     */
    public TaskDispatcher(EventBus context) {
        this.kind = 3;
        Handler staticHandler = new Handler(Looper.getMainLooper());
        this.second = staticHandler;
        this.first = context;
    }

    /**
     * Kind 8 registers a ListenerAdapter wrapping this instance with the binder's client, then
     * starts first as an empty HashSet.
     */
    public TaskDispatcher(ServiceBinder context, TaskDispatcher taskContext) {
        this.kind = 8;
        this.second = taskContext;
        ListenerAdapter rawCallback = new ListenerAdapter(this);
        context.client.zzf(rawCallback);
        this.first = new HashSet<>();
    }

    /**
     * Kind 7 keeps the page title in first as the outer key zza looks up; requireNonNull throws
     * before second is set when appContext is null.
     */
    public TaskDispatcher(PropertyStore appContext, String pageTitle) {
        this.kind = 7;
        this.first = pageTitle;
        Objects.requireNonNull(appContext);
        this.second = appContext;
    }

    /**
     * Kind 11 collects key=value strings in first through addField, and toString prefixes them
     * with the simple class name of second.
     */
    public TaskDispatcher(Object taskContext) {
        this.kind = 11;
        this.second = taskContext;
        this.first = new ArrayList<String>();
    }

    /**
     * Kind 0 backs getDependentWorkIds: first is the database queried there, second a
     * DatabaseHelper over the same database.
     */
    public TaskDispatcher(WorkDatabase_Impl database) {
        this.kind = 0;
        this.first = database;
        this.second = new DatabaseHelper(database, 0);
    }

    /**
     * Kind 14 leaves first null, which toString handles by printing no values.
     */
    public TaskDispatcher(ElementInfo taskContext) {
        this.kind = 14;
        this.second = taskContext;
    }

    /**
     * Kind 6 layout that multiplyInto requires: a LongArrayHolder in first and a ten-element long
     * array in second.
     */
    public TaskDispatcher() {
        this(6, new LongArrayHolder(), new long[10]);
    }

    /**
     * Delegating to the no-argument constructor first guarantees the arrays multiplyInto writes
     * into exist before it runs.
     */
    public TaskDispatcher(SessionSnapshot snapshot) {
        this();
        multiplyInto(this, snapshot);
    }

    /**
     * Kind 2 copies two parallel lists into primitive arrays, e.g. positions [10, 20] with scales
     * [0.0, 1.0] give int[]{10, 20} and float[]{0.0f, 1.0f}. defaultScales needs at least as many
     * elements as defaultPositions, and a null element fails on unboxing.
     */
    public TaskDispatcher(ArrayList defaultPositions, ArrayList defaultScales) {
        this.kind = 2;
        int listLength = defaultPositions.size();
        this.first = new int[listLength];
        this.second = new float[listLength];
        int i = 0;

        while (i < listLength) {
            ((int[]) this.first)[i] = ((Integer) defaultPositions.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) defaultScales.get(i)).floatValue();
            ++i;
        }
    }

    /**
     * Two stops placed at 0 and 1.
     */
    public TaskDispatcher(int startScale, int endScale) {
        this.kind = 2;
        this.first = new int[]{startScale, endScale};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops at 0, 0.5 and 1.
     */
    public TaskDispatcher(int startScale, int midScale, int endScale) {
        this.kind = 2;
        this.first = new int[]{startScale, midScale, endScale};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Kind 12 attaches a TextWatcherAdapter to the field, keeps both in the slots, and installs
     * the shared TextLayoutSupport as the field's editable factory.
     */
    public TaskDispatcher(EditText editText) {
        this.kind = 12;
        this.first = editText;
        TextWatcherAdapter textWatcher = new TextWatcherAdapter(editText);
        this.second = textWatcher;
        editText.addTextChangedListener(textWatcher);
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both passed the first test from each building an instance.
        if (TextLayoutSupport.instance == null) {
            Object lock = TextLayoutSupport.lock;
            synchronized (lock) {
                if (TextLayoutSupport.instance == null) {
                    TextLayoutSupport support = new TextLayoutSupport();

                    try {
                        // Passing false loads the class without running its static initialisers;
                        // if the lookup throws, changeWatcherClass keeps its prior value and the
                        // instance is still published.
                        TextLayoutSupport.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, TextLayoutSupport.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }

                    TextLayoutSupport.instance = support;
                }
            }
        }

        // Every EditText built this way shares the same factory object.
        editText.setEditableFactory(TextLayoutSupport.instance);
    }

    // Multiplies the snapshot's coordinate arrays pairwise into the target's arrays.
    public static void multiplyInto(TaskDispatcher context, SessionSnapshot snapshot) {
        // Each call passes a target array first, then two snapshot arrays: holder.first with the
        // snapshot's second for the target holder's first, holder.second with holder.third for its
        // second, holder.third with the snapshot's second for its third, and holder.first with
        // holder.second for the target's own second array.
        FieldMath.multiply((long[]) ((LongArrayHolder) context.first).first, (long[]) ((LongArrayHolder) snapshot.first).first, (long[]) snapshot.second);
        FieldMath.multiply((long[]) ((LongArrayHolder) context.first).second, (long[]) ((LongArrayHolder) snapshot.first).second, (long[]) ((LongArrayHolder) snapshot.first).third);
        FieldMath.multiply((long[]) ((LongArrayHolder) context.first).third, (long[]) ((LongArrayHolder) snapshot.first).third, (long[]) snapshot.second);
        FieldMath.multiply((long[]) context.second, (long[]) ((LongArrayHolder) snapshot.first).first, (long[]) ((LongArrayHolder) snapshot.first).second);
    }

    @Override
    public final Object obtain() {
        // Kind 17 processes a session-update Bundle and returns a Boolean; every other kind
        // obtains an asset pack state from first.
        switch (this.kind) {
            // applies a session update bundle to the registry
            case 17: {
                Bundle extras = (Bundle) this.second;
                int sessionId = extras.getInt("session_id");
                boolean handled;

                // Bundle.getInt returns 0 for a missing key, so a bundle without session_id is
                // reported as not handled and changes nothing.
                if (sessionId == 0) {
                    handled = false;
                } else {
                    SessionRegistry registry = (SessionRegistry) this.first;
                    // A known session takes the update path; an unknown one is built from the
                    // bundle in the else branch.
                    if (registry.sessions.containsKey(sessionId)) {
                        PackState packState = registry.getSession(sessionId).pack;

                        String packName = packState.packName;

                        // Keys are built per pack name by BundleKeys, so only values for this
                        // session's pack are read.
                        int status = extras.getInt(BundleKeys.packKey("status", packName));

                        // A stale update leaves packState.status unchanged and only reacts to the
                        // current status: 4 calls finishSession, 5 abortSession, 6 removePacks for
                        // this pack, and any other status just logs.
                        if (UpdateStatusChecker.isStale(packState.status, status)) {
                            Object[] logArgs = new Object[2];
                            logArgs[0] = sessionId;
                            logArgs[1] = packState.status;

                            SessionRegistry.logger.log("Found stale update for session %s with status %d.", logArgs);

                            int currentStatus = packState.status;

                            LazyProvider serviceProvider = registry.serviceProvider;

                            if (currentStatus == 4) {
                                ((SessionService) serviceProvider.obtain()).finishSession(sessionId, packName);
                            } else if (currentStatus == 5) {
                                ((SessionService) serviceProvider.obtain()).abortSession(sessionId);
                            } else if (currentStatus == 6) {
                                ((SessionService) serviceProvider.obtain()).removePacks(Arrays.asList(new String[]{packName}));
                            }
                        } else {
                            // A fresh update overwrites the stored status before deciding what to
                            // do with it.
                            packState.status = status;

                            // Statuses other than 4, 5 and 6 refresh slice readiness: for each
                            // chunk, slice i becomes ready when intent i is non-null and has data.
                            // The chunk's slices list must be at least as long as its intent list,
                            // and readiness is only set here, never cleared.
                            if (status != 5 && status != 6 && status != 4) {
                                List chunks = packState.chunks;
                                int index = 0;
                                int size = chunks.size();

                                while (index < size) {
                                    Object item = chunks.get(index);
                                    ++index;

                                    ChunkState chunkState = (ChunkState) item;

                                    List intents = extras.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", packName, chunkState.id));

                                    if (intents != null) {
                                        for (int i = 0; i < intents.size(); ++i) {
                                            if (intents.get(i) != null && ((Intent) intents.get(i)).getData() != null) {
                                                ((SliceState) chunkState.slices.get(i)).ready = true;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Statuses 4, 5 and 6 hand the session to a SessionCallback run by
                                // the registry and clear the tracker's entry for this pack.
                                SessionCallback callback = new SessionCallback(registry, sessionId);

                                registry.runTask(callback);
                                registry.packTracker.clear(packName);
                            }
                        }

                        handled = true;
                    } else {
                        // A new session needs at least one pack name; only the first is used, and
                        // an empty or missing list throws AssetPackException.
                        List packNames = extras.getStringArrayList("pack_names");
                        if (packNames == null || packNames.isEmpty()) {
                            throw new AssetPackException("Session without pack received.");
                        }

                        boolean hasIntent = false;
                        String packName = (String) packNames.get(0);
                        long packVersion = extras.getLong(BundleKeys.packKey("pack_version", packName));
                        String versionTag = extras.getString(BundleKeys.packKey("pack_version_tag", packName), "");
                        int status = extras.getInt(BundleKeys.packKey("status", packName));
                        long totalBytes = extras.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
                        List sliceIds = extras.getStringArrayList(BundleKeys.packKey("slice_ids", packName));

                        // A pack without slice_ids gets no chunks rather than failing; a missing
                        // intent list below is treated the same way.
                        if (sliceIds == null) {
                            sliceIds = Collections.emptyList();
                        }

                        ArrayList chunks = new ArrayList();
                        Iterator sliceIterator = sliceIds.iterator();

                        while (sliceIterator.hasNext()) {
                            String sliceId = (String) sliceIterator.next();
                            List intents = extras.getParcelableArrayList(BundleKeys.sliceKey("chunk_intents", packName, sliceId));
                            ArrayList sliceStates = new ArrayList();
                            if (intents == null) {
                                intents = Collections.emptyList();
                            }

                            Iterator intentIterator = ((List) intents).iterator();

                            while (intentIterator.hasNext()) {
                                Intent intent = (Intent) intentIterator.next();

                                // Readiness is decided per intent: hasIntent is reset after each
                                // slice, so a slice is ready only when its own intent is non-null,
                                // whether or not that intent carries data.
                                if (intent != null) {
                                    hasIntent = true;
                                }

                                SliceState sliceState = new SliceState();
                                sliceState.ready = hasIntent;
                                sliceStates.add(sliceState);

                                hasIntent = false;
                            }

                            String hash = extras.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                            long uncompressedSize = extras.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
                            String patchFormatKey = BundleKeys.sliceKey("patch_format", packName, sliceId);
                            hasIntent = false;
                            int patchFormat = extras.getInt(patchFormatKey, 0);

                            ChunkState chunkState;
                            // A non-zero patch format forces compression format 0, otherwise the
                            // compression format is read (default 0) and patch format is 0; e.g.
                            // patch_format 2 yields compression 0, patch 2, so the two are never
                            // both non-zero.
                            if (patchFormat != 0) {
                                chunkState = new ChunkState(sliceId, hash, uncompressedSize, sliceStates, 0, patchFormat);
                            } else {
                                chunkState = new ChunkState(sliceId, hash, uncompressedSize, sliceStates, extras.getInt(BundleKeys.sliceKey("compression_format", packName, sliceId), 0), 0);
                            }

                            chunks.add(chunkState);
                        }

                        PackState packState = new PackState(packName, packVersion, status, totalBytes, chunks, versionTag);

                        SessionState sessionState = new SessionState(sessionId, extras.getInt("app_version_code"), packState);

                        // Registering the session makes the next bundle with this id take the
                        // update path.
                        registry.sessions.put(Integer.valueOf(sessionId), sessionState);
                        handled = true;
                    }
                }

                return handled;
            }

            default: {
                // The cast to AssetPackState comes after obtain, so a provider returning another
                // type fails only at the cast.
                Object state = ((LazyProvider) this.first).obtain();

                Context context = ((AppContext) ((ContextHolder) this.second).appContext).context;

                AssetPackState packState = (AssetPackState) state;

                // Before the state is returned, both extraction services in this app's own package
                // are passed to ComponentEnabler, and the state is then recorded through
                // ResultLogger.
                ComponentEnabler.enable(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"));

                ComponentEnabler.enable(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"));

                ResultLogger.record(packState);
                return packState;
            }
        }
    }

    /**
     * Appends one key=value entry for the kind 11 toString; String.valueOf renders null as "null",
     * e.g. addField(3, "count") stores "count=3".
     */
    public final void addField(Object value, String key) {
        String entry = key + "=" + String.valueOf(value);
        ((ArrayList) this.first).add(entry);
    }

    /**
     * Expects setProductDetails to have run: first must hold the product details, and
     * ProductDetailsParams reads this builder's slots.
     */
    public final ProductDetailsParams build() {
        zzbe.zzc((ProductDetailsHolder) this.first, "ProductDetails is required for constructing ProductDetailsParams.");
        // The offer-token check runs only for subscription products, so a product without
        // subscription details passes with second unset.
        if (((ProductDetailsHolder) this.first).subscriptionDetails != null) {
            zzbe.zzc((String) this.second, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        return new ProductDetailsParams(this);
    }

    /**
     * Returns the ids of work specs whose dependency row names target as prerequisite, in cursor
     * order; an unknown target yields an empty list.
     */
    public final ArrayList getDependentWorkIds(String target) {
        ArrayList result;
        SqlStatement statement = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        statement.bindString(1, target);
        Database database = (WorkDatabase_Impl) this.first;

        database.checkAccess();

        Cursor cursor = database.query(statement);
        try {
            // Sized from the row count, so the list never grows while it is filled.
            result = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
        } finally {
            // Closing the cursor and releasing the statement in finally still happens if reading a
            // row throws.
            cursor.close();
            statement.release();
        }

        return result;
    }

    /**
     * The parameter named timeMs is the message Bundle. The whole message goes to Log.v only when
     * isLoggable allows it, and a message without a name string is dropped after that.
     */
    public final void onAnalyticsMessage(int what, Bundle timeMs) {
        Locale locale = Locale.US;
        StringBuilder sb = new StringBuilder("Analytics listener received message. ID: ");
        sb.append(what);
        sb.append(", Extras: ");
        sb.append(timeMs);
        String message = sb.toString();
        String tag = "FirebaseCrashlytics";
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, message, null);
        }
        String tag2 = timeMs.getString("name");
        if (tag2 == null) return;

        Bundle bundle = timeMs.getBundle("params");
        // A missing params bundle becomes an empty one, so the listener still receives the event
        // name.
        if (bundle == null) bundle = new Bundle();

        AnalyticsListener listener;
        // The _o entry picks the listener: "clx" routes to the one in first, any other or missing
        // value to the one in second; a null listener drops the event.
        Object obj = bundle.getString("_o");
        if ("clx".equals(obj)) {
            listener = (LongArrayHolder) first;
        } else {
            listener = (CrashListener) second;
        }

        if (listener != null) {
            listener.onEvent(bundle, tag2);
        }
    }

    /**
     * Stores the product details and copies the offer token into second only when offer details
     * and their token are non-null; otherwise second keeps whatever it held.
     */
    public final void setProductDetails(ProductDetailsHolder productDetails) {
        this.first = productDetails;
        if (productDetails.getOfferDetails() != null) {
            productDetails.getOfferDetails().getClass();
            String offerToken = productDetails.getOfferDetails().offerToken;
            if (offerToken != null) {
                this.second = offerToken;
            }
        }
    }
    @Override
    public final Object get() {
        Config config = (Config) ((ConfigHolder) this.first).value;
        FlowSource flow = (FlowSource) ((ProviderSource) this.second).get();
        return new CompositeProvider(config, flow);
    }


    @Override
    public final void onComplete(Task task) {
        Object provider;
        Object holder;
        int indicator = this.kind;

        // Kinds 1 and 4 drop second from first's pending set once the task completes; every other
        // kind treats first as a RecaptchaActivity and opens the task's URI.
        switch (indicator) {
            case 1:
                holder = this.first;
                provider = this.second;
                // The break sits inside the synchronized block, so the lock is released as the
                // switch is left; without it control would fall into kind 4's branch and fail on
                // its cast.
                synchronized (((ListenerRegistry) holder).lock) {
                    ((ListenerRegistry) holder).pending.remove(provider);
                    break;
                }
            case 4:
                holder = this.first;
                provider = this.second;
                synchronized (((ServiceHolderV2) holder).lock) {
                    ((ServiceHolderV2) holder).pending.remove(provider);
                    break;
                }
            default:
                Object logger = RecaptchaActivity.O;
                Intent defaultBrowserIntent = new Intent("android.intent.action.VIEW");
                Object activity = this.first;
                // Resolving a bare VIEW intent checks whether any activity can handle it at all
                // before a browser route is chosen.
                ResolveInfo resolveInfo = ((RecaptchaActivity) activity).getPackageManager().resolveActivity(defaultBrowserIntent, 0);
                Object context = this.second;

                if (resolveInfo != null) {
                    List services = ((RecaptchaActivity) activity).getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);

                    // When a custom-tabs service exists the URI opens through a tabs intent with
                    // two flags added; otherwise a plain VIEW intent carrying second as the
                    // browser application id is started.
                    if (services != null && !services.isEmpty()) {
                        p.n_2 tabsIntent = new p.m_2().a();

                        Intent launchIntent = tabsIntent.a;

                        launchIntent.addFlags(1073741824);
                        launchIntent.addFlags(268435456);

                        // getResult throws when the task failed, so both launch paths assume a
                        // successful task.
                        tabsIntent.a((RecaptchaActivity) activity, (Uri) task.getResult());

                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        viewIntent.putExtra("com.android.browser.application_id", (String) context);
                        viewIntent.addFlags(1073741824);
                        viewIntent.addFlags(268435456);

                        ((RecaptchaActivity) activity).startActivity(viewIntent);
                    }
                } else {
                    // With no handler at all, the failure is logged and the activity and second
                    // are passed to zzaem.zzb instead of launching anything.
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    zzaem.zzb((RecaptchaActivity) activity, (String) context);
                }
        }
    }
    @Override
    public final Task then(Object ignored) throws InterruptedException, ExecutionException, JSONException {
        JSONObject jsonSettings = (JSONObject) ((ExecutorHolder) this.first).workers.executor.submit(new SettingsTask(this, 3)).get();
        if (jsonSettings != null) {
            SettingsController controller = (SettingsController) second;
            SettingsData settingData = ((MultiHandler) controller.parser).parseSettings(jsonSettings);
            long cacheDuration = settingData.expiresAt;
            CacheFile cacheFileManager = (CacheFile) controller.cacheFile;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                // expires_at is added before the write, so both the cached file and the later log
                // include it; e.g. a parsed expiresAt of 1000 is stored as "expires_at":1000.
                jsonSettings.put("expires_at", cacheDuration);
                fileWriter = new FileWriter((File) cacheFileManager.file);
                fileWriter.write(jsonSettings.toString());
                fileWriter.flush();
            } catch (Exception err) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", err);
            } finally {
                // Closing in finally covers both successful and failed writes.
                StreamUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            SettingsController.logSettings(jsonSettings, "Loaded settings: ");
            String prevInstallId = ((SettingsSource) controller.source).instanceId;
            // The instance id from the settings source is saved under
            // existing_instance_identifier; apply queues the write without waiting for it.
            SharedPreferences.Editor prefEditor = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            prefEditor.putString("existing_instance_identifier", prevInstallId);
            // Once the edit is queued, the parsed settings become current and the pending
            // completion source receives them; trySetResult leaves an already completed source
            // unchanged.
            prefEditor.apply();
            ((AtomicReference) controller.currentSettings).set(settingData);
            ((TaskCompletionSource) ((AtomicReference) controller.pendingTask).get()).trySetResult(settingData);
        }
        // Completes with null in every case, including when no settings arrived.
        return Tasks.forResult(null);
    }

    @Override
    public final String toString() {
        Object items;
        StringBuilder sb;
        switch (this.kind) {
            case 11:
                // Kind 11 renders as the simple class name of second followed by the added
                // entries, e.g. a String in second with entries count=3 and name=x gives
                // String{count=3, name=x}; a null second throws here.
                Class invokeClass = this.second.getClass();
                sb = new StringBuilder(100);
                sb.append(invokeClass.getSimpleName());
                sb.append('{');
                items = this.first;
                int len = ((ArrayList) items).size();
                for (int i = 0; i < len; i++) {
                    sb.append((String) ((ArrayList) this.first).get(i));
                    if (i < len - 1) sb.append(", ");
                }
                sb.append('}');
                return sb.toString();
            case 14:
                String str = "[ ";
                if (this.first != null) {
                    // Kind 14 prints exactly nine values, so first's values array needs at least
                    // nine elements.
                    for (int i = 0; i < 9; i++) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(str);
                        sb2.append(((DataMatrix) this.first).values[i]);
                        sb2.append(" ");
                        str = sb2.toString();
                    }
                }
                // With first null the loop is skipped and the result is "[ ] null".
                StringBuilder sb3 = new StringBuilder(str);
                sb3.append("] ");
                sb3.append((DataMatrix) this.first);
                return sb3.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final String zza(String key) {
        String result;
        lookup:
        {
            // Two-level lookup: first picks the page's map from the store and key picks the value;
            // a missing page or key gives null, as does a key mapped to null.
            Object values = ((PropertyStore) this.second).properties.get((String) this.first);


            if (values != null && ((Map) values).containsKey(key)) {

                result = (String) ((Map) values).get(key);
                break lookup;
            }

            result = null;
        }
        return result;
    }

}
