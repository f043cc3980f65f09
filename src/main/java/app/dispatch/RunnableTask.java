/*
 * Runs one of many unrelated deferred jobs, picked by the kind passed to the constructor and
 * applied to the target, which each branch casts to the type it expects. A kind paired with a
 * target of the wrong type fails with ClassCastException when run. Most branches are short UI or
 * bookkeeping steps: recreating an activity, persisting a queue, attaching list adapters,
 * adjusting padding for insets, showing the keyboard. Kind 18 goes through loadEmojiMetadata,
 * which fetches a font, builds a metadata repository and reports the outcome to the loader's
 * callback under the loader's lock. Any kind outside 0 to 27 reaches the default branch.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.o16i.flashcards.App;
import com.o16i.flashcards.EdgeToEdgeActivity;
import com.o16i.flashcards.MainActivity;
import com.o16i.flashcards.ui.MatchSectionsFragment;
import com.o16i.flashcards.ui.MenuFragment;
import com.o16i.flashcards.ui.SectionsFragment;
import com.o16i.flashcards.ui.TestSectionsFragment;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.common.Dispatcher;

import app.activity.DrawnReporter;
import app.activity.PendingRunnableHolder;
import app.billing.BillingTask;
import app.bundle.BundleKeys;
import callbacks.PremiumPlanCallback;
import app.compat.ColorResolver;
import app.emoji.FontMetadataLoader;
import app.emoji.MetadataLoadCallback;
import app.emojidata.EmojiMetadataRepo;
import app.executor.SerialExecutor;
import app.files.FileMapper;
import app.firebase.PendingKeysMap;
import app.firebase.ServiceIntentTask;
import app.fonts.FetchedFont;
import app.fragment.BaseFragment;
import app.graphics.TypefaceFactory;
import app.jobs.UploadDispatcher;
import app.metadata.KeyValueStore;
import app.metadata.MetadataStore;
import app.prefs.PersistedQueue;
import app.sheet.SheetSettleTask;
import app.stream.StreamTasks;
import app.support.TtsManager;
import app.textfield.ScreenController;
import app.textfield.TextFieldController;
import app.ui.adapters.FlashCardSectionAdapter;
import app.ui.adapters.MenuAdapter;
import app.ui.adapters.QuizSectionAdapter;
import app.ui.adapters.SectionsAdapter;
import app.ui.listeners.MatchSectionsRefresher;
import app.ui.listeners.SectionsRefresher;
import app.ui.listeners.TestSectionsRefresher;
import app.update.DeferredUpdate;
import app.work.TaskRunner;
import focus.StateController;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableTask implements Runnable {
    /**
     * Chooses the branch in run; 18 calls loadEmojiMetadata.
     */
    public final int kind;
    /**
     * Only kind 6 checks this for null; most other branches dereference it directly.
     */
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns at once when no callback is registered; otherwise every failure, including a
     * non-zero fetch result, is routed to onFailed, and cleanUp runs after either outcome.
     */
    private void loadEmojiMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.loadCallback == null) {
                return;
            }
        }
        try {
            FetchedFont font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Only result code 0 is accepted; a result of 3, for example, becomes "fetchFonts
            // result is not OK. (3)", which the outer catch passes to onFailed.
            if (resultCode != 0) {
                StringBuilder sb = new StringBuilder("fetchFonts result is not OK. (");
                sb.append(resultCode);
                sb.append(")");
                throw new RuntimeException(sb.toString());
            }
            EmojiMetadataRepo metadataRepo;
            try {
                // Two nested trace sections are opened and every exit ends both: the inner catch
                // and the outer catch each end one before rethrowing, and on success the inner one
                // ends before the outer one.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, new FetchedFont[]{font}, 0);
                MappedByteBuffer mappedByteBuffer = FileMapper.mapFile(loader.context, font.uri);
                // Both the mapped file and the typeface are required; either being null counts as
                // a failure.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadataRepo(typeface, BundleKeys.readMetadata(mappedByteBuffer));
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
            } catch (Throwable th2) {
                Trace.endSection();
                throw th2;
            }
            Trace.endSection();
            synchronized (loader.lock) {
                // The callback is read again under the lock rather than reused from the early
                // check, so one cleared during loading is not called and the result is dropped.
                MetadataLoadCallback callback = loader.loadCallback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable th3) {
            synchronized (loader.lock) {
                MetadataLoadCallback failedCallback = loader.loadCallback;
                if (failedCallback != null) {
                    failedCallback.onFailed(th3);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        Map map = null;
        switch (this.kind) {
            case 0: {
                // A finishing activity is left alone. API 28 and newer call recreate directly; API
                // 26 and 27 also need the reflected relaunch method, and every reflective path
                // needs one of the two performStop methods.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 28) {
                        activity.recreate();
                        break;
                    }
                    boolean relaunchNeeded = i == 26 || i == 27;
                    Method relaunchMethod = ActivityRecreateHelper.relaunchActivityMethod;
                    // Example: on API 25 with performStopMethod found, recreate runs inside the
                    // callback bracket below; on API 27 with relaunchActivityMethod null, the
                    // reflective path is skipped entirely.
                    if ((!relaunchNeeded || relaunchMethod != null)
                            && (ActivityRecreateHelper.performStopMethod != null || ActivityRecreateHelper.performStopAltMethod != null)) {
                        try {
                            Object token = ActivityRecreateHelper.tokenField.get(activity);
                            // A null token or activity thread also leads to the plain recreate at
                            // the end.
                            if (token != null) {
                                Object activityThread = ActivityRecreateHelper.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                    // The callbacks are registered and the token-carrying task is
                                    // posted before the relaunch or recreate call is made.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRecreateHelper.mainHandler;
                                    handler.post(new RecreateTask(0, callbacks, token));
                                    try {
                                        if (relaunchNeeded) {
                                            // The nine arguments are positional and must match the
                                            // reflected method's signature, or invoke throws and
                                            // control reaches the plain recreate below.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so the second task is queued even
                                        // when the call above throws; that exception then goes to
                                        // the outer catch.
                                        handler.post(new RecreateTask(application, callbacks, 1, false));
                                    }
                                    break;
                                }
                            }
                        } catch (Throwable th) {
                            // falls back to a plain recreate below
                        }
                    }
                    // Reached when a reflective requirement is missing or the reflective path
                    // threw.
                    activity.recreate();
                }
                break;
            }
            case 1: {
                PersistedQueue queue = (PersistedQueue) this.target;
                // The deque's monitor is held for the whole walk and the synchronous commit, so
                // code locking the same deque sees the stored string match one state of it. Each
                // item is followed by the separator: items "a" and "b" with "," are stored as
                // "a,b,", and an empty queue stores "".
                synchronized ((ArrayDeque) queue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                    String key = (String) queue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) queue.items) {
                        builder.append(item);
                        builder.append((String) queue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }
            case 2: {
                ServiceIntentTask intentTask = (ServiceIntentTask) this.target;
                StringBuilder sb = new StringBuilder("Service took too long to process intent: ");
                sb.append(intentTask.intent.getAction());
                sb.append(" finishing.");
                Log.w("FirebaseMessaging", sb.toString());
                // trySetResult does nothing if the task was already completed, so a normal finish
                // is not overridden by this timeout.
                intentTask.completionSource.trySetResult(null);
                break;
            }
            case 3: {
                TaskRunner runner = (TaskRunner) this.target;
                PremiumPlanCallback premiumPlanCallback = new PremiumPlanCallback(runner, 8);
                ((SerialExecutor) runner.executor).execute(premiumPlanCallback);
                break;
            }
            case 4: {
                EdgeToEdgeActivity edgeToEdgeActivity = (EdgeToEdgeActivity) this.target;
                WindowInsets rootInsets = edgeToEdgeActivity.rootView.getRootWindowInsets();
                // Root insets are null while the view is not attached to a window; the padding is
                // then left unchanged.
                if (rootInsets != null) {
                    Insets bars = rootInsets.getInsets(7);
                    // A 63 px top inset with a 147 px action bar gives 210 px of top padding; the
                    // other sides use the insets as they are.
                    int i2 = bars.top + edgeToEdgeActivity.getActionBarHeight();
                    edgeToEdgeActivity.rootView.setPadding(bars.left, i2, bars.right, bars.bottom);
                }
                break;
            }
            case 5: {
                MainActivity activity2 = (MainActivity) this.target;
                activity2.ttsManager = TtsManager.getInstance(activity2);
                break;
            }
            case 6: {
                UploadDispatcher dispatcher = (UploadDispatcher) this.target;
                // A null dispatcher is ignored.
                if (dispatcher != null) {
                    dispatcher.cancel(null);
                }
                break;
            }
            case 7: {
                MatchSectionsFragment matchSectionsFragment = (MatchSectionsFragment) this.target;
                // The adapter is built with the current premium flag, stored and attached, and
                // only then given its listener through the stored field; the app instance's dialog
                // is dismissed last.
                SectionsAdapter sectionsAdapter = new SectionsAdapter(App.premiumManager.hasPremium);
                matchSectionsFragment.adapter = sectionsAdapter;
                matchSectionsFragment.binding.sectionList.setAdapter(sectionsAdapter);
                matchSectionsFragment.adapter.listener = new MatchSectionsRefresher(matchSectionsFragment);
                App.instance.dialog.dismiss();
                break;
            }
            case 8: {
                MenuFragment menuFragment = (MenuFragment) this.target;
                // Skipped once the fragment is no longer added or is detached. The adapter holds
                // the fragment's menuItems list object itself, not a copy.
                if (menuFragment.isAdded() && !menuFragment.detached) {
                    ArrayList arrayList = menuFragment.menuItems;
                    MenuAdapter menuAdapter = new MenuAdapter();
                    menuAdapter.items = arrayList;
                    menuFragment.adapter = menuAdapter;
                    menuFragment.menuList.setAdapter(menuAdapter);
                    menuFragment.adapter.listener = new PremiumPlanCallback(menuFragment, 20);
                }
                break;
            }
            case 9: {
                SectionsFragment sectionsFragment = (SectionsFragment) this.target;
                // Same pattern as kind 7, but it dismisses the fragment's own sectionsDialog.
                FlashCardSectionAdapter flashCardSectionAdapter = new FlashCardSectionAdapter(App.premiumManager.hasPremium);
                sectionsFragment.adapter = flashCardSectionAdapter;
                sectionsFragment.binding.sectionList.setAdapter(flashCardSectionAdapter);
                sectionsFragment.adapter.listener = new SectionsRefresher(sectionsFragment);
                sectionsFragment.sectionsDialog.dismiss();
                break;
            }
            case 10: {
                TestSectionsFragment testSectionsFragment = (TestSectionsFragment) this.target;
                // Same pattern again, with no dialog to dismiss.
                QuizSectionAdapter quizSectionAdapter = new QuizSectionAdapter(App.premiumManager.hasPremium);
                testSectionsFragment.adapter = quizSectionAdapter;
                testSectionsFragment.binding.sectionList.setAdapter(quizSectionAdapter);
                testSectionsFragment.adapter.listener = new TestSectionsRefresher(testSectionsFragment);
                break;
            }
            case 11: {
                androidx.lifecycle.H owner = (androidx.lifecycle.H) this.target;
                androidx.lifecycle.u_2 reg = owner.f;
                // The two checks are independent: one run can dispatch ON_PAUSE, ON_STOP, both or
                // neither, and ON_PAUSE comes first when both fire.
                if (owner.b == 0) {
                    owner.c = true;
                    reg.f(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    reg.f(androidx.lifecycle.l_2.ON_STOP);
                    owner.d = true;
                }
                break;
            }
            case 12:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                break;
            case 13:
                AmazonBilling.b((BillingTask) this.target);
                break;
            case 14:
                AmazonBilling.a((AmazonBilling) this.target);
                break;
            case 15:
                Dispatcher.a((Throwable) this.target);
                break;
            case 16: {
                PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                Runnable runnable = holder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after the runnable returns, so if it throws, the field still
                    // holds it.
                    holder.pendingRunnable = null;
                }
                break;
            }
            case 17:
                DrawnReporter.report((DrawnReporter) this.target);
                break;
            case 18:
                loadEmojiMetadata();
                break;
            case 19:
                ((CarouselLayoutManager) this.target).n0();
                break;
            case 20: {
                PendingKeysMap controller = (PendingKeysMap) this.target;
                ((AtomicReference) controller.pendingWrite).set(null);
                synchronized (controller) {
                    // Only a marked reference produces a write. The entries are copied into an
                    // unmodifiable map under the store's lock, the mark is cleared while the same
                    // store is kept, and the write happens after both locks are released; if the
                    // reference is unmarked, map stays null.
                    if (((AtomicMarkableReference) controller.keysRef).isMarked()) {
                        KeyValueStore settings = (KeyValueStore) ((AtomicMarkableReference) controller.keysRef).getReference();
                        synchronized (settings) {
                            HashMap entries = settings.entries;
                            map = Collections.unmodifiableMap(new HashMap<>(entries));
                        }
                        AtomicMarkableReference keysRef = (AtomicMarkableReference) controller.keysRef;
                        keysRef.set((KeyValueStore) keysRef.getReference(), false);
                    }
                }
                if (map != null) {
                    MetadataStore store = (MetadataStore) controller.owner;
                    store.writer.writeKeys(store.sessionId, map, controller.writeMode);
                }
                break;
            }
            case 21: {
                BaseFragment fragment = (BaseFragment) this.target;
                fragment.viewLifecycleOwner.savedStateController.restore(fragment.savedViewState);
                // Dropped so the same state is not applied again; a later run passes null to
                // restore.
                fragment.savedViewState = null;
                break;
            }
            case 22:
                StreamTasks.handle((ByteArrayInputStream) this.target);
                break;
            case 23:
                ((DeferredUpdate) this.target).apply();
                break;
            case 24: {
                View view = (View) this.target;
                // The view's context supplies the InputMethodManager, which is asked to show input
                // for this view with the flag value 1.
                ColorResolver.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                break;
            }
            case 25: {
                SheetSettleTask task = (SheetSettleTask) this.target;
                // Cleared first so the task can be posted again. If the controller keeps settling,
                // settling continues toward the same target; otherwise the behavior receives the
                // target state only when the second check passes.
                task.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) task.behavior;
                StateController draggable = behavior.i;
                if (draggable != null && draggable.keepSettling()) {
                    task.continueSettlingToState(task.targetState);
                } else if (behavior.h == 2) {
                    behavior.w(task.targetState);
                }
                break;
            }
            case 26:
                ((TextFieldController) this.target).updateIconState(true);
                break;
            case 27: {
                ScreenController screenController = (ScreenController) this.target;
                // The popup state is read once, so the icon update and the stored flag see the
                // same value.
                boolean isPopupShowing = screenController.autoCompleteView.isPopupShowing();
                screenController.updateIconState(isPopupShowing);
                screenController.popupShowing = isPopupShowing;
                break;
            }
            default:
                ((TextInputLayout) this.target).d.requestLayout();
                break;
        }
    }
}
