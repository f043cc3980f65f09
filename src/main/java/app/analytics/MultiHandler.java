/*
 * Gathers many small callback, provider and helper roles into one class. Each instance keeps an
 * int `kind` and an untyped `target`, and each method casts `target` to the type it needs. The
 * caller must therefore pair an instance with the method that matches what it holds. Only provide,
 * get, onComplete and toString branch on `kind`; the other methods depend only on the runtime type
 * of `target`. The roles include a consent-state map, deferred deep link handling, a URL-keyed
 * file cache, status-bar inset and guard layout, wiring of a scheduling component graph, security
 * provider selection, settings parsing, popup hover timing and task continuations.
 */
package app.analytics;

import app.binder.BinderHolder;
import app.binder.LazyProvider;
import app.binder.ResultHandler;

import assembly.CompositeFactory;

import cache.ContextHolder;

import clock.MonotonicSource;
import clock.MonotonicSourceHolder;
import clock.SystemTimeSource;
import clock.TimeSource;
import clock.WallSource;
import clock.WallSourceHolder;

import compat.ColorResolver;

import config.ContextBoundFactory;

import context.AppContextHolder;
import context.Callback;

import crash.ReportManager;
import crash.TimeProvider;

import crypto.Listener;
import crypto.ProviderCallback;

import di.CachingProvider;
import di.Holder;

import factory.TripleFactory;

import fido.FidoClient;
import fido.TaskResultCallback;

import graphics.Inset;

import inject.ValueProvider;

import lazy.LazyWrapper;

import measurement.AppStateManager;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.DebugLogger;
import measurement.DeferredLinkService;
import measurement.DeferredValue;
import measurement.EventBridge;
import measurement.LayoutHelper;
import measurement.ResponseListener;
import measurement.ResponseListener2;
import measurement.SettingsTransform;

import menu.CallbackSupplier;
import menu.CascadingPopup;
import menu.ConfigHolder;
import menu.PopupEntry;

import app.support.AnalyticsLogger;

import options.OptionsHolder;

import platform.Api34Helper;

import provider.AppContextProvider;

import auth.RecaptchaGate;

import runtime.ComponentBuilder;
import runtime.ExecutorFactory;

import scheduling.DelayBuilder;
import scheduling.DelayConfig;
import scheduling.PrioritySchedule;
import scheduling.RunFlag;
import scheduling.ScheduleConfig;
import scheduling.SettingsController;

import service.ServiceHolder;

import settings.SettingsData;
import settings.SettingsParser;

import storage.DatabaseNameFactory;
import storage.DatabaseNameSource;
import storage.PackageNameFactory;
import storage.PackageNameSource;
import storage.SchemaVersionFactory;
import storage.SchemaVersionSource;


import transport.DeliveryPriority;

import ui.HostView;

import view.Delegate;
import view.InsetsBuilder;
import view.InsetsCompat;
import view.InsetsHelper;
import view.RootInsets;
import view.ScheduledRunnable;

import widget.ConsentListener;
import widget.MenuHoverListener;
import widget.ViewUtils29;
import widget.ViewUtilsBase;

import work.InitializerFactory;
import work.SchedulerFactory;
import app.tasks2.SessionSnapshot;
import work.TaskHolder;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.R;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.internal.T_2;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.o16i.flashcards.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHandler implements ResultHandler, Holder, v_2, Callback, Listener, ResponseListener,
        ResponseListener2, OnCompleteListener, Continuation, com.google.android.gms.common.internal.f_2,
        SuccessContinuation, Delegate, MenuHoverListener, ConsentListener {

    /**
     * Chooses the branch taken in provide, get, onComplete and toString. Kind 7 marks the
     * consent-map form that toString encodes.
     */
    public final int kind;
    /**
     * The object the handler works on. Methods cast it without checks, so a wrong type shows up as
     * a ClassCastException at call time.
     */
    public Object target;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Consent form: starts with an empty EnumMap that setConsent and setConsentFromCode fill and
     * toString reads.
     */
    public MultiHandler() {
        kind = 7;
        target = new EnumMap<>(ConsentType.class);
    }

    /**
     * Only the options are kept, for accept to send later; the client argument is not stored.
     */
    public MultiHandler(FidoClient client, OptionsHolder options) {
        kind = 4;
        target = options;
    }

    /**
     * Fails fast with a NullPointerException, so logEvent never meets a null bridge.
     */
    public MultiHandler(EventBridge eventBridge) {
        kind = 9;
        Objects.requireNonNull(eventBridge);
        target = eventBridge;
    }

    /**
     * Copies the entries into a fresh map, so later setConsent calls here and changes to the
     * caller's map do not affect each other.
     */
    public MultiHandler(EnumMap enumMap) {
        kind = 7;
        EnumMap copy = new EnumMap<>(ConsentType.class);
        target = copy;
        copy.putAll(enumMap);
    }

    @Override
    public Object provide() {
        // Kind 1 delegates straight to the wrapped ResultHandler. Any other kind wraps the
        // BinderHolder target in a new kind-1 handler and then in LazyProvider and LazyWrapper.
        // The inner handler's case 1 therefore does the actual delegation.
        switch (kind) {
            case 1:
                return ((ResultHandler) target).provide();
            default: {
                MultiHandler multiHandler = new MultiHandler((BinderHolder) target, 1);
                LazyProvider lazyProvider = new LazyProvider(multiHandler);
                return new LazyWrapper(lazyProvider);
            }
        }
    }

    @Override
    public void accept(Object client, Object completion) {
        // The completion source is wrapped in a result callback so that the service call can
        // complete it. The stored options are sent as the request.
        zzp fidoClient = (zzp) client;
        TaskCompletionSource source = (TaskCompletionSource) completion;
        TaskResultCallback resultCallback = new TaskResultCallback(source);
        ((zzs) fidoClient.getService()).zzc(resultCallback, (OptionsHolder) target);
    }

    @Override
    public void onDeferredLinkResponse(int status, IOException exception, byte[] body) {
        // Only 200, 204 and 304 count as a successful response; every other status falls through
        // to the final warning. Even with one of those statuses, a non-null exception is logged
        // and ends handling.
        DeferredLinkService deferredLinkService = (DeferredLinkService) target;
        DebugLogger debugLogger = deferredLinkService.logger;
        Integer statusValue = Integer.valueOf(status);
        if (status == 200 || status == 204 || status == 304) {
            if (exception != null) {
                DeferredLinkService.requireLogger(debugLogger);
                debugLogger.warning.logPair(statusValue, "Network Request for Deferred Deep Link failed. response, exception", exception);
                return;
            }
            AppStateManager appStateManager = deferredLinkService.appState;
            // The fetched flag is set before the body is checked. An empty body or unparseable
            // JSON therefore still counts as fetched.
            DeferredLinkService.requireInitialized(appStateManager);
            appStateManager.deepLinkFetched.set(true);
            if (body == null || body.length == 0) {
                DeferredLinkService.requireLogger(debugLogger);
                debugLogger.debug.log("Deferred Deep Link response empty.");
                return;
            }
            // Decodes with the platform default charset.
            String response = new String(body);
            String deepLink;
            String gclid;
            String gbraid;
            String gadSource;
            double timestamp;
            Bundle bundle;
            DeferredValue deferredValue;
            // Missing keys fall back to an empty string or 0.0. An empty deeplink ends handling
            // before the other fields are read. Only JSONException is caught here.
            try {
                JSONObject jSONObject = new JSONObject(response);
                deepLink = jSONObject.optString("deeplink", "");
                if (TextUtils.isEmpty(deepLink)) {
                    DeferredLinkService.requireLogger(debugLogger);
                    debugLogger.debug.log("Deferred Deep Link is empty.");
                    return;
                }
                gclid = jSONObject.optString("gclid", "");
                gbraid = jSONObject.optString("gbraid", "");
                gadSource = jSONObject.optString("gad_source", "");
                timestamp = jSONObject.optDouble("timestamp", 0.0);
                bundle = new Bundle();
                deferredValue = deferredLinkService.deferredValue;
                DeferredLinkService.requireInitialized(deferredValue);
            } catch (JSONException parseException) {
                DeferredLinkService.requireLogger(debugLogger);
                debugLogger.error.logValue(parseException, "Failed to parse the Deferred Deep Link response. exception");
                return;
            }
            // The host service behind the deferred value supplies the context and logger for
            // resolving, persisting and broadcasting. The outer service's logger and events handle
            // the other log lines and the campaign event.
            DeferredLinkService deferredLinkService2 = (DeferredLinkService) deferredValue.host;
            if (!TextUtils.isEmpty(deepLink)) {
                Context context = deferredLinkService2.context;
                // Asks the PackageManager for activities that handle a VIEW intent for the link's
                // URI. Flags of 0 apply no extra filter.
                List<ResolveInfo> activities = context.getPackageManager()
                        .queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0);
                // Only links that some installed activity can open are accepted
                if (activities != null && !activities.isEmpty()) {
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, even as an empty string. The bundle is then logged as "_cmp" with
                    // origin "auto".
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    deferredLinkService.events.logEvent(bundle, "auto", "_cmp");
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    try {
                        // commit writes synchronously and returns false on failure. In that case
                        // nothing is broadcast, so the broadcast only goes out once the link is
                        // stored.
                        SharedPreferences.Editor edit = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                        edit.putString("deeplink", deepLink);
                        // Stores the raw bit pattern of the double, so a reader must apply
                        // Double.longBitsToDouble to get the timestamp back; 0.0 is stored as 0L.
                        edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        if (!edit.commit()) {
                            return;
                        }
                    } catch (RuntimeException persistException) {
                        DebugLogger debugLogger2 = deferredLinkService2.logger;
                        DeferredLinkService.requireLogger(debugLogger2);
                        debugLogger2.error.logValue(persistException, "Failed to persist Deferred Deep Link. exception");
                        return;
                    }
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    Context context2 = deferredLinkService2.context;
                    // Below API 34 a plain broadcast is sent. From 34 on, the broadcast carries an
                    // options bundle prepared by the helper.
                    if (Build.VERSION.SDK_INT < 34) {
                        context2.sendBroadcast(intent);
                        return;
                    }
                    Api34Helper.sendBroadcast(context2, intent, Api34Helper.prepareOptions(BroadcastOptions.makeBasic()).toBundle());
                    return;
                }
            }
            // Reached when no installed activity resolves the link. The warning records gclid,
            // gbraid and the link together.
            DeferredLinkService.requireLogger(debugLogger);
            debugLogger.warning.logTriple("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
            return;
        }
        // Reached for any status other than 200, 204 or 304, logging the status with the
        // exception, which may be null.
        DeferredLinkService.requireLogger(debugLogger);
        debugLogger.warning.logPair(statusValue, "Network Request for Deferred Deep Link failed. response, exception", exception);
    }

    // Over-long names are replaced by their MD5 hex so the file name stays within the length limit
    public static String buildCacheFileName(String url, CacheFileType cacheFileType, boolean temporary) {
        // Temporary names put ".temp" in front of the type's extension, so writes in progress
        // never share a name with finished files.
        String extension = cacheFileType.extension;
        if (temporary) {
            extension = ".temp" + extension;
        }
        String replaceAll = url.replaceAll("\\W+", "");
        int length = 242 - extension.length();
        // With a 5-character extension the limit is 237, so a 300-character stripped URL becomes
        // 32 hex characters (16 MD5 bytes, each formatted as two digits). If MD5 is unavailable,
        // the name is cut to the limit instead.
        if (replaceAll.length() > length) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = replaceAll.getBytes();
                byte[] hash = digest.digest(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : hash) {
                    sb.append(String.format("%02x", b));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + replaceAll + extension;
    }

    @Override
    public void cancelCallbacks(ConfigHolder configHolder, CallbackSupplier callback) {
        // scheduleCallback posts its runnable with the menu as token, so removing by that token
        // cancels the pending hover action for that menu only.
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(configHolder);
    }

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat insetsCompat) {
        // Kept so new insets are built only when the top value is consumed further down.
        int originalTop = insetsCompat.getTop();
        HostView hostView = (HostView) target;
        hostView.getClass();
        int top = insetsCompat.getTop();
        boolean showGuard;
        // With no anchor, or an anchor without margin params, the guard stays hidden. The method
        // then goes straight to the spacer visibility and dispatch.
        if (hostView.anchor == null || !(hostView.anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            showGuard = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) hostView.anchor.getLayoutParams();
            boolean shown = hostView.anchor.isShown();
            boolean layoutChanged = true;
            // The rectangles are allocated once and reused on later calls. rect starts as the
            // incoming insets, and the fit computation adjusts it in place.
            if (shown) {
                if (hostView.insetsRect == null) {
                    hostView.insetsRect = new Rect();
                    hostView.tmpRect = new Rect();
                }
                Rect rect = hostView.insetsRect;
                Rect rect2 = hostView.tmpRect;
                rect.set(insetsCompat.getLeft(), insetsCompat.getTop(), insetsCompat.getRight(), insetsCompat.getBottom());
                ViewGroup viewGroup = hostView.parent;

                // API 29 and above call the helper directly. Older releases look the method up by
                // reflection once; the flag is set before the lookup, so a missing method is not
                // searched for again. If no method is found or the call fails, rect keeps the raw
                // inset values.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils29.computeFitSystemWindows(viewGroup, rect, rect2);
                } else {
                    // Older platforms only expose computeFitSystemWindows through reflection
                    if (!ViewUtilsBase.methodLookedUp) {
                        ViewUtilsBase.methodLookedUp = true;
                        try {
                            Class<?>[] clsArr = {Rect.class, Rect.class};
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", (Class[]) Arrays.copyOf(clsArr, 2));
                            ViewUtilsBase.fitMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                ViewUtilsBase.fitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException unused) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewUtilsBase.fitMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                // The adjusted top, left and right become the anchor's margins. The root insets'
                // left and right, or 0 when there are none, position the spacer.
                int rectTop = rect.top;
                int rectLeft = rect.left;
                int rectRight = rect.right;
                ViewGroup viewGroup2 = hostView.parent;
                InsetsCompat rootInsets = RootInsets.get(viewGroup2);
                int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                // Margins are only written when they differ. When they don't, layoutChanged stays
                // false and setLayoutParams, with the relayout it triggers, is skipped.
                if (marginLayoutParams.topMargin != rectTop || marginLayoutParams.leftMargin != rectLeft || marginLayoutParams.rightMargin != rectRight) {
                    marginLayoutParams.topMargin = rectTop;
                    marginLayoutParams.leftMargin = rectLeft;
                    marginLayoutParams.rightMargin = rectRight;
                } else {
                    layoutChanged = false;
                }
                Context context = hostView.context;
                // A spacer is created only the first time the top value is positive; after that it
                // is updated in place. When top is zero or less and no spacer exists yet, none is
                // made.
                if (rectTop <= 0 || hostView.spacer != null) {
                    View view3 = hostView.spacer;
                    if (view3 != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                        if (marginLayoutParams2.height != marginLayoutParams.topMargin || marginLayoutParams2.leftMargin != rootLeft || marginLayoutParams2.rightMargin != rootRight) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = rootLeft;
                            marginLayoutParams2.rightMargin = rootRight;
                            hostView.spacer.setLayoutParams(marginLayoutParams2);
                        }
                    }
                } else {
                    // The new spacer starts hidden (GONE), spans the parent's width (-1), is as
                    // tall as the anchor's top margin and is added at the end of the parent.
                    View view4 = new View(context);
                    hostView.spacer = view4;
                    view4.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    hostView.parent.addView(hostView.spacer, -1, layoutParams);
                }
                // The guard shows whenever a spacer exists. Its colour is picked only while the
                // spacer is not yet visible, that is, when it is about to appear.
                showGuard = hostView.spacer != null;
                if (showGuard && hostView.spacer.getVisibility() != 0) {
                    View view5 = hostView.spacer;
                    int color;
                    // Light status bar gets the light guard colour
                    if ((view5.getWindowSystemUiVisibility() & 8192) != 0) {
                        color = ColorResolver.getColor(context, R.color.abc_decor_view_status_guard_light);
                    } else {
                        color = ColorResolver.getColor(context, R.color.abc_decor_view_status_guard);
                    }
                    view5.setBackgroundColor(color);
                }
                // Outside overlay action mode, a visible guard consumes the top inset. For
                // example, a top of 63 becomes 0, so the insets passed on carry no top padding.
                if (!hostView.overlayActionMode && showGuard) {
                    top = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
            } else {
                showGuard = false;
                layoutChanged = false;
            }
            if (layoutChanged) {
                hostView.anchor.setLayoutParams(marginLayoutParams);
            }
        }
        // Visibility is set on every call: 0 (VISIBLE) while the guard shows, 8 (GONE) otherwise.
        View view6 = hostView.spacer;
        if (view6 != null) {
            int visibility;
            if (showGuard) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            view6.setVisibility(visibility);
        }
        // Rebuilds the insets only when top changed, replacing the system window insets and
        // keeping left, right and bottom.
        if (originalTop != top) {
            int left = insetsCompat.getLeft();
            int right = insetsCompat.getRight();
            int bottom = insetsCompat.getBottom();
            InsetsHelper insetsHelper = new InsetsHelper(insetsCompat);
            Inset inset = Inset.of(left, top, right, bottom);
            InsetsBuilder insetsBuilder = insetsHelper.impl;
            insetsBuilder.setSystemWindowInsets(inset);
            insetsCompat = insetsBuilder.build();
        }

        WindowInsets windowInsets = insetsCompat.toWindowInsets();
        if (windowInsets != null) {
            // The view gets the possibly reduced insets. If it returns different ones, those are
            // wrapped and returned; otherwise the insets passed down are returned.
            WindowInsets dispatched = view.dispatchApplyWindowInsets(windowInsets);
            if (!dispatched.equals(windowInsets)) {
                insetsCompat = InsetsCompat.fromWindowInsets(view, dispatched);
            }
        }

        return insetsCompat;
    }

    public ComponentBuilder createComponent() {
        // The target must be a Context. A null target ends in an IllegalStateException naming the
        // Context class.
        Context context = (Context) this.target;
        if (context != null) {
            ComponentBuilder appComponentBuilder = new ComponentBuilder();
            appComponentBuilder.executor = CachingProvider.wrap(ExecutorFactory.INSTANCE);
            DispatchingCallback dispatchingCallback = new DispatchingCallback(context, 1);
            appComponentBuilder.context = dispatchingCallback;
            WallSource wallSource = WallSourceHolder.INSTANCE;
            MonotonicSource monotonicSource = MonotonicSourceHolder.INSTANCE;
            // The TripleFactory calls here pass the context wrapper and two time sources or
            // storage values, plus a trailing int that is forwarded unexplained.
            TripleFactory creationFactory = new TripleFactory(dispatchingCallback, wallSource, monotonicSource, 2);
            appComponentBuilder.backendRegistry = CachingProvider.wrap(new SessionSnapshot(2, dispatchingCallback, creationFactory));

            // Fields are filled in dependency order. schemaManager must exist before eventStore is
            // built, and eventStore, executor and backendRegistry before the scheduler and runtime
            // factories read them.
            DispatchingCallback dispatchingCallback2 = appComponentBuilder.context;
            SchemaVersionFactory schemaVersion = SchemaVersionSource.INSTANCE;
            DatabaseNameFactory databaseName = DatabaseNameSource.INSTANCE;
            appComponentBuilder.schemaManager = new TripleFactory(dispatchingCallback2, schemaVersion, databaseName, 5);
            ValueProvider contextProvider = CachingProvider.wrap(new ContextBoundFactory(dispatchingCallback2, 3));
            PackageNameFactory packageName = PackageNameSource.INSTANCE;
            TripleFactory schemaManager = appComponentBuilder.schemaManager;
            // The same wrapped event store is passed in several argument positions below, so all
            // of those consumers share one instance.
            ValueProvider eventStore = appComponentBuilder.eventStore = CachingProvider.wrap(
                    new CompositeFactory(wallSource, monotonicSource, packageName, schemaManager, contextProvider, 6));
            // A kind-3 handler whose get builds the PrioritySchedule defined below, giving the
            // scheduler its per-priority delay settings.
            MultiHandler clockHandler = new MultiHandler(wallSource, 3);
            DispatchingCallback dispatchingCallback3 = appComponentBuilder.context;
            SchedulerFactory scheduler = new SchedulerFactory(dispatchingCallback3, eventStore, clockHandler, monotonicSource, 2);
            ValueProvider executor = appComponentBuilder.executor;
            ValueProvider backendRegistry = appComponentBuilder.backendRegistry;
            CompositeFactory schedulerFactory = new CompositeFactory(executor, backendRegistry, scheduler, eventStore, eventStore, 3);
            SettingsController settingsController = new SettingsController(dispatchingCallback3, backendRegistry, eventStore,
                    scheduler, executor, eventStore, wallSource, monotonicSource, eventStore);
            InitializerFactory initializer = new InitializerFactory(executor, eventStore, scheduler, eventStore);
            appComponentBuilder.runtime = CachingProvider.wrap(
                    new CompositeFactory(wallSource, monotonicSource, schedulerFactory, settingsController, initializer, 2));
            return appComponentBuilder;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    public void dispatchPending() {
        ((ServiceHolder) target).service.flushPending();
    }

    public File getCacheDirectory() {
        // Expects a ContextHolder target; the directory lives under the app cache directory.
        ContextHolder contextHolder = (ContextHolder) this.target;
        contextHolder.getClass();
        File file = new File(contextHolder.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first so mkdirs can create the
        // directory. Because this runs on each call, a removed directory is recreated.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public File getNetworkCacheFile(String url) {
        // Looks for finished files only, in the order JSON, ZIP, GZIP. The first one present wins,
        // null means none is cached, and temp files are never returned.
        File file = new File(getCacheDirectory(), buildCacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDirectory(), buildCacheFileName(url, CacheFileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDirectory(), buildCacheFileName(url, CacheFileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3: {
                ((WallSource) target).getClass();
                SystemTimeSource clock = new SystemTimeSource();
                ScheduleConfig.Builder builder = new ScheduleConfig.Builder();
                DeliveryPriority defaultPriority = DeliveryPriority.DEFAULT;
                DelayBuilder defaultDelay = new DelayBuilder();
                Set flags = Collections.EMPTY_SET;
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                defaultDelay.flags = flags;
                // DEFAULT waits 30000 ms (30 s) between attempts, capped at 86400000 ms (24 h).
                defaultDelay.delta = 30000L;
                defaultDelay.maxDelay = 86400000L;
                DelayConfig defaultConfig = defaultDelay.build();
                builder.configs.put(defaultPriority, defaultConfig);
                DeliveryPriority highestPriority = DeliveryPriority.HIGHEST;
                DelayBuilder highestDelay = new DelayBuilder();
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                highestDelay.flags = flags;
                // HIGHEST uses a 1 s delta with the same 24 h cap.
                highestDelay.delta = 1000L;
                highestDelay.maxDelay = 86400000L;
                DelayConfig highestConfig = highestDelay.build();
                builder.configs.put(highestPriority, highestConfig);
                DeliveryPriority veryLowPriority = DeliveryPriority.VERY_LOW;
                DelayBuilder veryLowDelay = new DelayBuilder();
                if (flags == null) {
                    throw new NullPointerException("Null flags");
                }
                veryLowDelay.flags = flags;
                // VERY_LOW uses 24 h for both values, and its empty flag set is replaced by one
                // that requires DEVICE_IDLE.
                veryLowDelay.delta = 86400000L;
                veryLowDelay.maxDelay = 86400000L;
                RunFlag[] runFlags = {RunFlag.DEVICE_IDLE};
                Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(runFlags)));
                if (idleFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                veryLowDelay.flags = idleFlags;
                DelayConfig veryLowConfig = veryLowDelay.build();
                builder.configs.put(veryLowPriority, veryLowConfig);
                builder.clock = clock;
                // Throws unless every DeliveryPriority constant has a config, so adding a constant
                // requires adding its entry here.
                if (builder.configs.keySet().size() < DeliveryPriority.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                // The filled map is handed to the schedule and the builder gets a fresh one, so
                // later builder use cannot change the schedule.
                HashMap configs = builder.configs;
                builder.configs = new HashMap<>();
                TimeSource timeSource = builder.clock;
                return new PrioritySchedule(timeSource, configs);
            }
            default: {
                // Any other kind expects an AppContextHolder target and wraps its context in a
                // provider.
                Context context = (Context) ((AppContextHolder) target).context;
                return new AppContextProvider(context);
            }
        }
    }

    @Override
    public Object getSecurityProvider() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Providers are tried in this order of preference, and names not installed are skipped.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        ProviderCallback providerCallback = (ProviderCallback) this.target;
        int size = providers.size();
        Exception firstFailure = null;
        // Returns the first provider for which the callback succeeds, swallowing earlier failures.
        // If every attempt throws, or neither provider exists, the callback gets null and any
        // exception it throws reaches the caller.
        for (int i = 0; i < size; i++) {
            Provider provider = (Provider) providers.get(i);
            try {
                return providerCallback.create(provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        return providerCallback.create(null);
    }

    public SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        SettingsParser parser;
        // getInt throws JSONException when settings_version is missing. Version 3 gets
        // SettingsTransform; any other version is logged and parsed with LayoutHelper.
        int version = jSONObject.getInt("settings_version");
        if (version == 3) {
            parser = new SettingsTransform(18);
        } else {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            parser = new LayoutHelper(18);
        }
        // The target must be a TimeProvider, which the chosen parser receives with the JSON.
        return parser.parse((TimeProvider) this.target, jSONObject);
    }

    @Override
    public void scheduleCallback(ConfigHolder key, CallbackSupplier callback) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.handler;
        // A null token clears every pending message on the popup handler, including those from
        // other menus, before anything new is scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int i = 0;
        // Finds the key's position among shown menus by identity; -1 means it is not shown. In
        // that case nothing is posted, though the earlier clear still took effect.
        while (true) {
            if (i < shownMenus.size()) {
                if (key == ((PopupEntry) shownMenus.get(i)).menu) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (i == -1) {
            return;
        }
        PopupEntry nextEntry = null;
        // With shown menus [A, B, C], key B gives index 1 and next entry C. Key C gives no next
        // entry.
        if (i + 1 < shownMenus.size()) {
            nextEntry = (PopupEntry) shownMenus.get(i + 1);
        }
        ScheduledRunnable runnable = new ScheduledRunnable(this, nextEntry, callback, key, 16, false);
        // Runs 200 ms from now on the uptime clock, tokened by the menu so cancelCallbacks can
        // remove it.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        popup.handler.postAtTime(runnable, key, uptimeMillis);
    }

    public void setConsent(ConsentType type, ConsentState state) {
        ((EnumMap) this.target).put(type, state);
    }

    // Maps the numeric consent source code onto its state; unknown codes stay UNSET
    public void setConsentFromCode(ConsentType type, int code) {
        // For example, code 30 gives INITIALIZATION, both -20 and 0 give API, and 10 stays UNSET.
        ConsentState state = ConsentState.UNSET;
        switch (code) {
            case -30:
                state = ConsentState.TCF;
                break;
            case -20:
                state = ConsentState.API;
                break;
            case -10:
                state = ConsentState.MANIFEST;
                break;
            case 0:
                state = ConsentState.API;
                break;
            case 30:
                state = ConsentState.INITIALIZATION;
                break;
        }
        ((EnumMap) this.target).put(type, state);
    }

    public File writeToCache(String url, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        // Writes under the temporary name, so getNetworkCacheFile never returns a half-written
        // file. The returned file is that temporary one.
        String tempFileName = buildCacheFileName(url, cacheFileType, true);
        File file = new File(getCacheDirectory(), tempFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in chunks of up to 1024 bytes until read returns -1. An existing file of
                // that name is truncated by the output stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                // Output is closed before input, and both close even if a read or write throws.
                // The caller's stream is closed by this method.
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public void logEvent(Bundle bundle, String appId, String eventName) {
        // A null or empty app id drops the event. It is logged as an error with the event name
        // only when the bridge has a service.
        boolean empty = TextUtils.isEmpty(appId);
        EventBridge eventBridge = (EventBridge) target;
        if (empty) {
            DeferredLinkService deferredLinkService = eventBridge.service;
            if (deferredLinkService != null) {
                DebugLogger debugLogger = deferredLinkService.logger;
                DeferredLinkService.requireLogger(debugLogger);
                debugLogger.error.logValue(eventName, "AppId not known when logging event");
            }
            return;
        }
        // Otherwise the event is posted to the bridge's scheduler, so logging happens later on
        // that scheduler, not during this call.
        eventBridge.getScheduler().post(new ScheduledRunnable(this, appId, eventName, bundle));
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            // Kind 12 ignores the task's outcome and logs "autoReviewPrompt". The title is
            // "<appName>-<versionName>", and the long-usage flag comes from the TaskHolder's
            // value.
            case 12: {
                AnalyticsLogger analyticsLogger = App.analyticsLogger;
                Boolean isLongUsage = (Boolean) ((TaskHolder) this.target).value;
                analyticsLogger.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("title", App.instance.appConfig.appName + "-" + App.instance.appConfig.versionName);
                bundle.putBoolean("isLongUsageReview", isLongUsage.booleanValue());
                analyticsLogger.analytics.logEvent(bundle, "autoReviewPrompt");
                return;
            }
            // Any other kind counts down the latch in target, releasing a thread that waits for
            // the task whatever its result.
            default:
                ((CountDownLatch) target).countDown();
        }
    }

    @Override
    public Object then(Task task) {
        boolean successful = task.isSuccessful();
        RecaptchaGate recaptchaGate = (RecaptchaGate) this.target;
        // On failure the error is logged and a token is still fetched with the placeholder
        // "NO_RECAPTCHA", so the chain goes on instead of failing.
        if (!successful) {
            Throwable exception = task.getException();
            T_2.h(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return recaptchaGate.fetchRecaptchaToken("NO_RECAPTCHA");
        }
        return recaptchaGate.fetchRecaptchaToken((String) task.getResult());
    }

    @Override
    public Task then(Object settings) {
        // Null settings skip sending cached reports but still return a completed task, so the
        // continuation chain does not fail.
        if ((SettingsData) settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        TaskHolder taskHolder = (TaskHolder) this.target;
        // The manager is prepared before sending. reportsSent is completed afterwards with
        // trySetResult, which does not throw if it was already set.
        ReportManager.prepare((ReportManager) taskHolder.owner);
        ReportManager reportManager = (ReportManager) taskHolder.owner;
        reportManager.reportUploader.sendCachedReports(reportManager.appData.value, null);
        reportManager.reportsSent.trySetResult(null);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        // Only the consent form has a custom text; every other kind uses Object's toString.
        if (kind != 7) {
            return super.toString();
        }

        // A leading "1" followed by one symbol per ConsentType in declaration order, so the length
        // is one more than the number of constants. Types with no entry print the UNSET symbol.
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
            ConsentState state = (ConsentState) ((EnumMap) this.target).get(type);
            if (state == null) {
                state = ConsentState.UNSET;
            }
            sb.append(state.symbol);
        }
        return sb.toString();
    }
}
