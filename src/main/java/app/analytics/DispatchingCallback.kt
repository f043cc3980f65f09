/*
 * Routes many unrelated callback interfaces through one object. Each override casts the stored
 * target to the type that callback needs and forwards the work to it. Methods shared by several
 * uses branch on the integer type to decide which target type to expect. The class relies on type
 * and target being paired correctly: a callback invoked on an instance built with a different kind
 * of target fails at its first cast. Besides plain forwarding, it converts permission maps into
 * grant arrays, bridges Play Services tasks into continuations, drives bottom-navigation
 * selection, and parses and caches animation streams by content type.
 */
package app.analytics

import accessibility.SimpleAction
import adtasks.AdTaskRunner
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.a_2
import androidx.navigation.ui.R
import androidx.viewpager2.widget.ViewPager2
import animation.CompositionFactory
import animation.LoadResult
import banners.BannerLoader
import callbacks.Callback
import callbacks.ConfigHolder
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.common.internal.T_2
import com.google.android.gms.common.internal.e_2
import com.google.android.gms.common.internal.g_2
import com.google.android.gms.internal.ads.zzcgn
import com.google.android.gms.internal.ads.zzgbn
import config.ConfigSource
import configvalues.ConfigValue
import connection.ErrorCodeWrapper
import app.binder.LazyProvider
import app.binder.ResultHandler
import delegates.ContextDelegate
import delegates.ContextHolder
import delegates.DelegateTarget
import delegates.ServiceDelegate
import errors.ServiceException
import app.support.FavoritesLoadCallback
import app.support.SectionStore
import fragments.FragmentRegistry
import fragments.MenuProviderEntry
import fragments.PendingPermission
import futures.ResultFuture
import graphs.GraphSearch
import holders.Holder
import json.JsonEncoderConfig
import json.JsonObjectWriter
import keys.CipherSource
import keys.Listener
import logging.AnimationLogger
import menu.MenuBuilderCallback
import menu.MenuModel
import navigation.Destination
import navigation.DestinationGraph
import navigation.MenuNodeEntry
import navigation.NavigationController
import navui.SelectionBridge
import pager.ParentActivityResolver
import rescontext.ResourceContext
import resnames.ResourceNames
import results.MenuPresenterCallback
import app.tasks.TaskRunnable
import service.BaseFragmentListener
import service.ConsentCodes
import service.ConsentStatus
import service.DeferredLinkService
import service.NetworkClient
import service.ServiceConfig
import service.UploadSetup
import suspending.TaskContinuation
import widgets.ConsentHandler
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import javax.crypto.NoSuchPaddingException

/**
 * target is untyped and every method casts it when used. type is fixed at construction, and only
 * shouldDismiss, onNavigationItemSelected, get, createDelegate and onMenuOpened read it; every
 * other override ignores it.
 */
class DispatchingCallback(
    var target: Any?,
    val type: Int
) :
    Holder,
    Callback,
    OnCompleteListener<Any?>,
    Listener,
    BaseFragmentListener,
    SimpleAction,
    FavoritesLoadCallback,
    zzcgn,
    Continuation<Any?, Any?>,
    e_2,
    zzgbn,
    ConsentHandler,
    MenuPresenterCallback,
    MenuBuilderCallback,
    ResultHandler {

    /**
     * Leaves target null with type 10, so target must be assigned before any override that casts
     * it is called.
     */
    constructor() : this(null, 10)

    /**
     * Type 0 with a MultiHandler target is the shape parseAnimationStream expects, since that
     * method casts target to MultiHandler.
     */
    constructor(
        cache: MultiHandler,
        fetcher: EventBridge
    ) : this(cache, 0)

    /**
     * Type 7 with a DeferredLinkService target matches getDebugMode, which casts target to that
     * class.
     */
    constructor(
        service: DeferredLinkService,
        config: ServiceConfig
    ) : this(service, 7)

    private fun handleMenu(menu: MenuModel) {}

    /**
     * With type 9 the view is read as a ViewPager2, and the page after the current one is handed
     * to the resolver's pager only when its E flag is set; true is returned either way. Any other
     * type treats target as a SwipeDismissBehavior and returns true only when its v check accepts
     * the view.
     */
    override fun shouldDismiss(view: View): Boolean {
        return when (type) {
            9 -> {
                val pager2 = view as ViewPager2
                // For example, currentItem 2 gives n = 3.
                val n = pager2.currentItem + 1
                with((target as ParentActivityResolver).pager) {
                    if (E) {
                        b(n)
                    }
                }
                return true
            }
            else -> {
                var z = false
                val b = target as SwipeDismissBehavior<*>
                if (b.v(view)) {
                    val form = View.OVER_SCROLL_ALWAYS
                    val rtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val swipeDir = b.d
                    // Shifts the view one full width to the left when d is 0 in a right-to-left
                    // layout or 1 in a left-to-right one, and to the right otherwise. For example,
                    // d = 1, left-to-right and width 300 moves it by -300.
                    view.offsetLeftAndRight(if ((swipeDir == 0 && rtl) || (swipeDir == 1 && !rtl)) -view.width else view.width)
                    view.alpha = 0.0f
                    z = true
                }
                return z
            }
        }
    }

    override fun onNavigationItemSelected(
        k_: MenuModel,
        item: MenuItem
    ): Boolean {
        // Type 21 only touches the toolbar and returns false. Every other type needs the
        // BottomNavigationView's e listener to be a SelectionBridge whose controller is a
        // NavigationController; if there is no listener, the result is false.
        return when (type) {
            21 -> {
                val toolbar = target as Toolbar
                toolbar.javaClass
                return false
            }
            else -> {
                val listener = (target as BottomNavigationView).e
                if (listener != null) {
                    val b_ = listener as SelectionBridge
                    val a1 = b_.controller as NavigationController
                    val b = a1.state
                    // The options always ask for single-top and state restore. The animation set
                    // depends on the kind of node the item id resolves to under the current
                    // destination's parent. The current destination and its parent must be
                    // non-null, or the !! throws.
                    val m_ = MenuNodeEntry().apply {
                        singleTop = true
                        restoreState = true
                        when (b.currentDestination()!!.parent!!.findNode(item.itemId)) {
                            is a_2 -> {
                                enterAnim = R.anim.nav_default_enter_anim
                                exitAnim = R.anim.nav_default_exit_anim
                                popEnterAnim = R.anim.nav_default_pop_enter_anim
                                popExitAnim = R.anim.nav_default_pop_exit_anim
                            }
                            else -> {
                                enterAnim = R.animator.nav_default_enter_anim
                                exitAnim = R.animator.nav_default_exit_anim
                                popEnterAnim = R.animator.nav_default_pop_enter_anim
                                popExitAnim = R.animator.nav_default_pop_exit_anim
                            }
                        }
                        // When none of the 0x30000 bits are set in the item's order, the back
                        // stack is popped up to the graph's start destination. That destination is
                        // kept and the popped state is saved.
                        if ((0x30000 and item.order) == 0) {
                            val u = DestinationGraph.defaultStartId
                            popUpToId = GraphSearch.startOf(b.graph()).destination.id
                            popUpToInclusive = false
                            popUpToSaveState = true
                        }
                    }.build()
                    // An IllegalArgumentException from navigate is logged at info level with the
                    // item's resource name and the current destination, and it is not rethrown.
                    try {
                        a1.navigate(item.itemId, m_)
                        val h = b.currentDestination()
                        // A destination that matches the item means the selection was handled.
                        // As a menu callback, false lets the menu check the item; true leaves the
                        // current item checked.
                        if (h != null && androidx.navigation.ui.b_2.a(item.itemId, h)) {
                            return false
                        }
                    } catch (e: IllegalArgumentException) {
                        val f = Destination.defaultId
                        val o = StringBuilder()
                        o.append("Ignoring onNavDestinationSelected for MenuItem ")
                        o.append(ResourceNames.nameOf(ResourceContext(a1.context, false), item.itemId))
                        o.append(" as it cannot be found from the current destination ")
                        o.append(b.currentDestination())
                        Log.i(
                            "NavigationUI",
                            o.toString(),
                            e
                        )
                    }
                    // Reached when navigate threw, or when it ended on a destination that does not
                    // match the item.
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Builds a banner request from the loader's own config, with an empty Bundle and every other
     * option null or zero, and returns its zzb future.
     */
    override fun zza(): ResultFuture {
        val loader = target as BannerLoader
        return loader.build(
            loader.config,
            null,
            "BANNER",
            null,
            null,
            0,
            null,
            Bundle(),
            null
        ).zzb()
    }

    /**
     * Delegates to the CipherSource with a null argument; the declared checked exceptions pass
     * through to the caller.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun loadComposition(): Any? {
        val source = target as CipherSource
        return source.create(null)
    }

    /**
     * The logger goes through checkInitialized before its tag is read. The result is whether
     * Android logging is enabled for that tag at level 3.
     */
    fun getDebugMode(): Boolean {
        val f1 = (target as DeferredLinkService).logger
        DeferredLinkService.checkInitialized(f1)
        return Log.isLoggable(f1.logTag(), 3)
    }

    /**
     * Type 1 returns target itself. Any other type wraps the ConfigHolder's source in a new
     * ConfigValue on every call, so each caller gets a fresh wrapper.
     */
    override fun get(): Any? {
        return when (type) {
            1 -> target
            else -> {
                val a1 = (target as ConfigHolder).source as ConfigSource
                ConfigValue(a1)
            }
        }
    }

    /**
     * Type 24 builds a ContextDelegate from the upload setup's context. Any other type asks the
     * LazyProvider for its object, which must be a DelegateTarget, and wraps it in a
     * ServiceDelegate.
     */
    override fun createDelegate(): Any? {
        return when (type) {
            24 -> {
                val uploadSetup = (target as ContextHolder).setup as UploadSetup
                val a1 = uploadSetup.context
                return ContextDelegate(a1)
            }
            else -> {
                val o1 = (target as LazyProvider).provide()
                return ServiceDelegate(o1 as DelegateTarget)
            }
        }
    }

    /**
     * Only the runner's webView is used: zzaa is called on it when it is non-null.
     */
    override fun zza(
        complete: Boolean,
        i: Int,
        message: String,
        domain: String
    ) {
        val adView = (target as AdTaskRunner).webView
        if (adView != null) {
            adView.zzaa()
        }
    }

    /**
     * Only type 21 acts. When the object at toolbar.a.G reports no overflow showing (a null one
     * counts as not showing), each registered provider's host refreshes its menu.
     */
    override fun onMenuOpened(k_: MenuModel) {
        when (type) {
            21 -> {
                val toolbar = target as Toolbar
                val o_ = toolbar.a.G
                if (!(o_?.isOverflowShowing() ?: false)) {
                    (toolbar.T.providers as CopyOnWriteArrayList<MenuProviderEntry>).forEach { it.host.refreshMenu() }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Turns a map of permission name to granted flag into the parallel arrays
     * onRequestPermissionsResult takes, in the map's iteration order. For example, {CAMERA=true,
     * MIC=false} becomes keys [CAMERA, MIC] and results [PERMISSION_GRANTED, PERMISSION_DENIED].
     */
    override fun onResult(result: Any?) {
        val permissions = result as Map<String, Boolean>
        val keys = permissions.keys.toTypedArray()
        val grantResults = ArrayList(permissions.values)
        val intArray = IntArray(grantResults.size)
        var i = 0
        val size = grantResults.size
        while (i < size) {
            val result = if (grantResults[i] as Boolean) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            intArray[i] = result
            i += 1
        }
        val fragmentRegistry = target as FragmentRegistry
        // The oldest pending request is removed from the front of the queue, so results are
        // matched to requests in the order they were made. An empty queue only logs a warning.
        val pendingFragmentResult = fragmentRegistry.pendingPermissions.pollFirst() as PendingPermission?
        if (pendingFragmentResult == null) {
            Log.w(
                "FragmentManager",
                "No permissions were requested for $this"
            )
        } else {
            val fragmentStore = fragmentRegistry.fragmentStore
            val who = pendingFragmentResult.who
            // If the requesting fragment can no longer be found by its who id, the result is
            // dropped with a warning.
            val fragment = fragmentStore.findFragmentByWho(who)
            if (fragment == null) {
                Log.w(
                    "FragmentManager",
                    "Permission request result delivered for unknown Fragment $who"
                )
            } else {
                fragment.onRequestPermissionsResult(pendingFragmentResult.requestCode, keys, intArray)
            }
        }
    }

    /**
     * The exception is checked before isCanceled. A task that failed resumes the continuation with
     * Result.failure, a cancelled one without an exception calls cancel(null), and otherwise the
     * raw result is resumed.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val b = target as TaskContinuation
        if (exception == null) {
            if (task.isCanceled) {
                b.cancel(null)
            } else {
                b.resumeWith(task.result)
            }
        } else {
            b.resumeWith(
                Result.failure<Any?>(
                    exception
                )
            )
        }
    }

    /**
     * On success the task result must be a RecaptchaTasksClient, and the stored action is executed
     * through it, returning that task. On failure, a ServiceException is logged when the tag
     * allows it and turned into an already-successful task so the chain continues. Any other
     * exception becomes a failed task, and e!! throws if a failed task carries no exception.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            val recaptchaTasksClient = task.result as RecaptchaTasksClient
            val a = target as RecaptchaAction
            recaptchaTasksClient.executeTask(a)
        } else {
            val e = task.exception
            T_2.h(e)
            if (e is ServiceException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i(
                        "RecaptchaHandler",
                        "Ignoring error related to fetching recaptcha config - ${e.message}"
                    )
                }
                Tasks.forResult("")
            } else {
                Tasks.forException<Any?>(e!!)
            }
        }
    }

    override fun onFavoritesLoaded() {
        // The TaskRunnable's own target must be a SectionStore, whose load callback is told that
        // sections are ready.
        val element = target as TaskRunnable
        (element.target as SectionStore).loadCallback.onSectionsReady()
    }

    /**
     * Status code 0 requests the remote service with the object's scopes and returns. Any other
     * code is passed to onConnectionFailed on the object from g_2.zzc, and skipped when that is
     * null.
     */
    override fun a(b_: ErrorCodeWrapper) {
        val state = b_.statusCode == 0
        with(target as g_2<*>) {
            if (state) {
                getRemoteService(null, scopes)
                return@with
            }
            if (g_2.zzc(this) != null) {
                g_2.zzc(this).onConnectionFailed(b_)
            }
        }
    }

    override fun onNetworkResponse(
        name: String,
        i: Int,
        e2: IOException,
        bs: ByteArray,
        map: Map<String, List<String>>
    ) {
        (target as NetworkClient).handleResponse(
            name,
            i,
            e2,
            bs,
            map
        )
    }

    /**
     * Writes block into a StringWriter through a JsonObjectWriter built from the target's encoders
     * and its null-value setting. An IOException is caught and not reported, so whatever text was
     * already written is returned, possibly partial.
     */
    fun toJsonString(block: Any?): String {
        val string = StringWriter()
        try {
            with(target as JsonEncoderConfig) {
                val encoder = JsonObjectWriter(
                    string,
                    objectEncoders,
                    valueEncoders,
                    fallbackEncoder,
                    ignoreNullValues
                )
                encoder.add(block)
                encoder.close()
                encoder.jsonWriter.flush()
            }
        } catch (e2: IOException) {
        }
        return string.toString()
    }

    /**
     * Picks a decoder from contentType and the URL path: zip types or a .lottie path read as zip,
     * gzip types or a .tgs path read as gzip, and anything else as plain JSON; a null contentType
     * counts as JSON. With a cacheKey, the stream is first written to a cache file through the
     * MultiHandler and parsed from that file. Without one, it is parsed directly and nothing is
     * cached.
     */
    @Throws(IOException::class)
    fun parseAnimationStream(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): LoadResult {
        val fileExtension: CacheFileType
        val result: LoadResult
        val mimeType = contentType ?: "application/json"
        val multiHandler = target as MultiHandler
        // Only the part before the first '?' is tested, so a.lottie?v=2 selects zip. Zip is
        // checked before gzip, so a zip content type wins even for a .tgs path. An empty url
        // leaves no pieces once trailing empty parts are dropped, so indexing [0] throws.
        if (!mimeType.contains("application/zip") && !mimeType.contains("application/x-zip") && !mimeType.contains("application/x-zip-compressed") && !url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")) {
            if (!mimeType.contains("application/gzip") && !mimeType.contains("application/x-gzip") && !url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".tgs")) {
                AnimationLogger.debug()
                fileExtension = CacheFileType.JSON
                result = if (cacheKey != null) {
                    val file = multiHandler.writeToCache(url, stream, fileExtension)
                    CompositionFactory.fromJsonStream(FileInputStream(file.absolutePath), url)
                } else {
                    CompositionFactory.fromJsonStream(stream, null)
                }
            } else {
                AnimationLogger.debug()
                fileExtension = CacheFileType.GZIP
                result = if (cacheKey != null) {
                    val file = multiHandler.writeToCache(url, stream, fileExtension)
                    CompositionFactory.fromJsonStream(GZIPInputStream(FileInputStream(file)), url)
                } else {
                    CompositionFactory.fromJsonStream(GZIPInputStream(stream), null)
                }
            }
        } else {
            AnimationLogger.debug()
            fileExtension = CacheFileType.ZIP
            result = if (cacheKey != null) {
                val file = multiHandler.writeToCache(url, stream, fileExtension)
                CompositionFactory.fromZipStream(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                CompositionFactory.fromZipStream(context, ZipInputStream(stream), null)
            }
        }
        // Only a successful parse with a cacheKey promotes the cache file: the name from
        // buildCacheFileName(url, type, true) is renamed to the same absolute path with every
        // ".temp" removed. A failed rename only logs a warning, and the parsed result is still
        // returned.
        if (cacheKey != null && result.value != null) {
            val cacheFileName = MultiHandler.buildCacheFileName(
                url,
                fileExtension,
                true
            )
            val tempFile = File(multiHandler.getCacheDirectory(), cacheFileName)
            val targetPath = tempFile.absolutePath.replace(".temp", "")
            val targetFile = File(targetPath)
            val renamed = tempFile.renameTo(targetFile)
            targetFile.toString()
            AnimationLogger.debug()
            if (!renamed) {
                AnimationLogger.warning("Unable to rename cache file " + tempFile.absolutePath + " to " + targetFile.absolutePath + ".")
            }
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromSingleChar(code: String?): DispatchingCallback {
            return DispatchingCallback(
                target = if (!TextUtils.isEmpty(code) && code!!.length <= 1) ConsentCodes.parse(
                    code.get(0)
                ) else ConsentStatus.UNINITIALIZED,
                type = 6
            )
        }

    }

}
