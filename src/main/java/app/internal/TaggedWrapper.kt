/*
 * Gathers many unrelated adapters behind one class: a constructor or factory stores a target
 * object and a numeric kind, and most instance methods cast target to the one type they need, so
 * calling a method on a wrapper built for another kind throws ClassCastException. Only get() reads
 * kind, to choose between two providers. The largest group reads push notification fields from a
 * Bundle target, with readString as the shared entry point that the number, JSON, light, vibration
 * and localized-text readers build on. A second group names, prepares and looks up Lottie cache
 * files. The rest forward animation, billing, menu, loader, insets and profile installer callbacks
 * to the target, or call the retouch API through an ApiService target.
 */
package app.internal

import androidx.activity.result.ActivityResult as ActivityOutcome
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry as ResultRegistry
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.compose.animation.core.AnimationVector as AnimVector
import androidx.compose.animation.core.VectorizedAnimationSpec as VectorSpec
import androidx.media3.common.AudioAttributes as AudioSettings
import androidx.collection.LruCache as BoundedCache
import app.billing.BillingCallbacks as ProductCallback
import client.ClientFactory
import client.ClientOptions
import androidx.compose.runtime.collection.MutableVector as ItemVector
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.SUB_LIST
import com.ai.avatar.face.portrait.app.constants.isIapProductId
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.ai.avatar.face.portrait.app.ui.activity.BillingActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchPromptResponse
import com.ai.avatar.face.portrait.app.utils.CommonUtils as Toasts
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.Purchase
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import androidx.media3.exoplayer.upstream.Loader.LoadErrorAction as f2_2
import com.google.android.gms.internal.play_billing.zze as zzc
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import compat.AppDelegate
import compat.PanelState
import component.ContextComponent
import kotlinx.coroutines.CancellableContinuation as CancelableWaiter
import coroutines.JobCore
import coroutines.ResultJob
import com.bumptech.glide.load.Option.CacheKeyUpdater as KeyUpdater
import entries.CacheEntry
import entries.EntryCache
import entries.EntryKey
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory as ValueHolder
import com.google.firebase.inject.Provider as LazyProvider
import com.google.firebase.inject.Provider as ValueProvider
import androidx.core.view.OnApplyWindowInsetsListener as ApplyInsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import androidx.media3.exoplayer.upstream.Loader.Callback as LoadCallback
import androidx.media3.exoplayer.upstream.Loader.Loadable as LoadTask
import androidx.media3.exoplayer.upstream.Loader as TaskLoader
import lookup.EntryRequest
import androidx.arch.core.util.Function as ValueMapper
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import com.airbnb.lottie.network.LottieNetworkCacheProvider as CacheContextProvider
import com.airbnb.lottie.network.FileExtension as CacheFileType
import home.ApiServices
import home.ApiService
import androidx.media3.exoplayer.util.SntpClient as TimeClient
import org.json.JSONArray
import org.json.JSONException
import app.billing2.BillingStore
import com.github.chrisbanes.photoview.PhotoViewAttacher as ZoomAttacher
import androidx.media3.common.util.Util as Platform
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as InstallDiagnostics
import app.billing.BillingManager as BillingHelper
import app.billing.BillingFailureReason as PurchaseError
import request.PendingRequest
import app.retouch.RetouchPromptResult as PromptResult
import app.retouch.RetouchCreateResult as TaskResult
import androidx.compose.animation.core.VectorizedSpringSpec as FloatVectorSpec
import state.StateHolder
import com.android.billingclient.api.BillingFlowParams as StoreProduct
import store.StoreUpdate
import androidx.media3.exoplayer.util.SntpClient.InitializationCallback as TimeSyncCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.CancellationException

// Holds one of several unrelated objects; [kind] tells which one [target] is.
class TaggedWrapper(
    @JvmField val kind: Int, //tag
    @JvmField var target: Any?
) : VectorSpec<AnimVector>, ValueMapper<Void?, ResultRegistry>, MenuCallback, ProductCallback,
    ActivityResultCallback<ActivityOutcome>, zaj, KeyUpdater<Long>,
    LoadCallback<LoadTask>, ApplyInsetsListener, ValueProvider<Any>, InstallDiagnostics {

    /**
     * Kind 18: the bundle is copied, so later changes by the caller don't reach readString and the
     * other notification readers; a null bundle throws NullPointerException with the message
     * "data".
     */
    constructor(bundle: Bundle?) : this(18, null) {
        if (bundle == null) {
            throw java.lang.NullPointerException("data")
        }
        this.target = Bundle(bundle)
    }

    @Suppress("KotlinConstructor")
    constructor(settings: AudioSettings) : this(21, null) {
        // Kind 21: content type, flags and usage are copied into a platform AudioAttributes, and
        // the other two fields are copied only on API levels that have their setters.
        val a: AudioAttributes.Builder =
            AudioAttributes.Builder().setContentType(settings.contentType).setFlags(settings.flags).setUsage(settings.usage)
        val sDK: Int = Platform.SDK_INT
        // setAllowedCapturePolicy exists from API 29, so older devices skip it.
        if (sDK >= 29) {
            a.setAllowedCapturePolicy(settings.allowedCapturePolicy)
        }
        // setSpatializationBehavior exists from API 32.
        if (sDK >= 32) {
            a.setSpatializationBehavior(settings.spatializationBehavior)
        }
        this.target = a.build()
    }

    /**
     * Kind 8: builds a dialog Uri from a dialog name and optional parameters and stores the Uri as
     * target.
     */
    @Suppress("KotlinConstructor")
    constructor(instanceString: String, bundle: Bundle?) : this(8, null) {
        var parameters = bundle
        // A missing bundle becomes an empty one, so buildUri gets parameters in both branches.
        if (bundle == null) {
            parameters = Bundle()
        }
        // The raw values of the GamingAction entries decide which host the name is sent to.
        val facebookDialogs = com.facebook.internal.GamingAction.values()
        val fallbacksForDialog: MutableList<String> = ArrayList(facebookDialogs.size)
        for (facebookDialog in facebookDialogs) {
            fallbacksForDialog.add(facebookDialog.rawValue)
        }
        // A name equal to one of those raw values gets the path "<name>/dialog/" under the fb.gg
        // host; any other name, e.g. "share", gets "<graph version>/dialog/share" under the dialog
        // authority.
        val dialogUri: Uri = if (fallbacksForDialog.contains(instanceString)) {
            com.facebook.internal.Utility.buildUri(
                java.lang.String.format("%s", "fb.gg"),
                "$instanceString/dialog/",
                parameters
            )
        } else {
            com.facebook.internal.Utility.buildUri(
                com.facebook.internal.ServerProtocol.getDialogAuthority(),
                com.facebook.FacebookSdk.getGraphApiVersion() + "/dialog/" + instanceString,
                parameters
            )
        }
        this.target = dialogUri
    }

    /**
     * Kind 1: the stored spring spec backs the four VectorSpec overrides, which forward to it.
     */
    @Suppress("KotlinConstructor")
    constructor(f: Float, threshold: AnimVector?) : this(1, null) {
        // With a threshold the spring stops per dimension at the threshold's value; without one
        // every dimension uses the same spring.
        this.target = FloatVectorSpec(dampingRatio = f, visibilityThreshold = threshold)
    }

    /**
     * Tags 7, 10, 11, 13, 23 and 27 get a prepared target; any other tag leaves target null.
     */
    @Suppress("KotlinConstructor")
    constructor(tag: Int) : this(tag, null) {
        when (tag) {
            7 -> this.target = HashMap<String, String>()
            // Kind 10: the queue that resumeAll and cancelAll drain.
            10 -> this.target = androidx.compose.runtime.collection.mutableVectorOf<PendingRequest>()
            11 -> {
                // Kind 11: the stored handler runs posted work on a started background
                // HandlerThread rather than the main thread.
                val thread = HandlerThread("example.prilaren")
                thread.start()
                val backgroundHandler = Handler(thread.looper)
                this.target = backgroundHandler
                val mainHandler = Handler(Looper.getMainLooper())
                val h1 = HandlerThread("example.prilaren.controller")
                h1.start()
                Handler(h1.looper)
                h1.quit()
            }
            // Kind 13: an LRU cache holding at most 20 entries.
            13 -> this.target = BoundedCache<Any, Any>(20)
            // Kind 23: the object that retouchPrompt and createTask cast to ApiService.
            23 -> this.target = ApiServices.api
            // Kind 27: eight bytes, the size of one Long, reused by update() for every key.
            27 -> this.target = ByteBuffer.allocate(8)
        }
    }

    companion object {
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): TaggedWrapper {
            // Kind 14: obtain takes hierarchical before selectionMode, so the arguments are passed
            // in a different order from this factory's parameters.
            return TaggedWrapper(
                14,
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode)
            )
        }

        @JvmStatic
        fun shortKey(str: String): String {
            // Strips the six-character "gcm.n." prefix for log messages, e.g. "gcm.n.title"
            // becomes "title"; other keys pass through unchanged.
            return if (str.startsWith("gcm.n.")) {
                str.substring(6)
            } else str
        }

        @JvmStatic
        fun cacheFileName(
            str: String?,
            fileType: CacheFileType,
            temp: Boolean
        ): String {
            var extension = fileType.extension
            // Temp files get ".temp" in front of the real extension, e.g. ".json" becomes
            // ".temp.json", so the final names stay distinct.
            if (temp) {
                extension = ".temp$extension"
            }
            var hashCode = Regex(
                "\\W+"
            ).replace(
                str!!,
                ""
            )
            // The key may use 242 characters minus the extension; a longer key is replaced by its
            // MD5 digest as 32 hex characters, two per byte.
            val length = 242 - extension.length
            if (hashCode.length > length) {
                hashCode = try {
                    val instance =
                        MessageDigest.getInstance("MD5")
                    val digest = instance.digest(hashCode.toByteArray())
                    val sb = StringBuilder()
                    for (b2 in digest) {
                        sb.append(String.format("%02x", *arrayOf<Any>(b2)))
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the cleaned key is cut to the allowed length instead.
                    hashCode.substring(0, length)
                }
            }
            return "lottie_cache_$hashCode$extension"
        }

        @JvmStatic
        fun isNotificationFlagSet(bundle: Bundle): Boolean {
            // Checks the short key first, then its "gcm.notification.e" form; only the exact
            // string "1" counts as set.
            return (bundle.getString("gcm.n.e") == "1"
                    || bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")) == "1")
        }
    }

    fun deliverUpdate(update: StoreUpdate?) {
        // Hands the update to the job target; a null update throws.
        val b1: JobCore = target as ResultJob
        b1.deliver(update!!)
    }

    fun onScale(f: Float, focusX: Float, focusY: Float) {
        val b1 = target as ZoomAttacher
        // Zooming in stops once the scale reaches MAX_SCALE, while factors below 1 apply at any
        // scale; the factor multiplies the current scale, e.g. 2.0 at 1.5 gives 3.0.
        if (b1.scale < ZoomAttacher.MAX_SCALE || f < 1.0f) {
            b1.setScale(b1.scale * f, focusX, focusY, false)
        }
    }

    /**
     * Returns a copy that keeps only "from" and keys starting with "google.c.a."; removal runs on
     * the copy while the loop reads the original, so the target bundle is unchanged and the loop
     * isn't disturbed.
     */
    fun analyticsExtras(): Bundle {
        val b1 = target as Bundle
        val bundle: Bundle = Bundle(b1)
        val keys: Iterator<*> = b1.keySet().iterator()
        while (keys.hasNext()) {
            val str: String = keys.next() as String
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle.remove(str)
            }
        }
        return bundle
    }

    fun cacheDir(): File {
        val file: File = (target as CacheContextProvider).cacheDir
        // A plain file in the directory's place is deleted so mkdirs can create the folder.
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    suspend fun retouchPrompt(prompt: String): PromptResult {
        // Sends the prompt in the request body and reads one of two response shapes: an object
        // carrying result.text, or an array of prompt strings.
        val map: Map<String, Any?> = bodyMapOf(Pair("prompt", prompt))
        val api = target as ApiService
        val response: RetouchPromptResponse = api.generateRetouchPrompt(map)
        // text is set only when data is an object whose "result" object has a non-blank string
        // "text"; any other shape gives null.
        val text: String? = response.data
            ?.takeIf { it is JsonObject }
            ?.asJsonObject?.get("result")
            ?.takeIf { it is JsonObject }
            ?.asJsonObject?.get("text")
            ?.takeIf { it is JsonPrimitive }
            ?.asString
            ?.takeIf { !it.isBlank() }
        // prompts is filled only when data is an array; non-primitive and blank items are dropped,
        // e.g. ["a", "", 3] gives ["a", "3"].
        val prompts: List<String> = response.data
            ?.takeIf { it is JsonArray }
            ?.asJsonArray
            ?.mapNotNull { element ->
                element.takeIf { it is JsonPrimitive }?.asString?.takeIf { !it.isBlank() }
            }
            ?: emptyList()
        // a zero status code means the server only filled in "ret"
        val code = response.statusCode.takeIf { it != 0 } ?: response.ret
        return PromptResult(code, prompts, text)
    }

    /**
     * Resumes each waiting continuation with Unit in queue order, then empties the queue so no
     * request is resumed twice.
     */
    fun resumeAll() {
        val requests = target as ItemVector<*>
        for (i in 0 until requests.size) {
            (requests[i] as PendingRequest).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(str: String?, inputStream: InputStream, fileType: CacheFileType): File {
        // The temp name keeps a partial write apart from the final JSON, ZIP and GZIP names that
        // findCachedFile looks up.
        val n2 = cacheFileName(str, fileType, true)
        val file = File(cacheDir(), n2)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1 KB chunks until read returns -1; both streams are closed in finally
                // blocks, the input even when opening the output fails.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        // On each insets change the dialog's insets callback is replaced: the old one is detached
        // from the sheet behavior and a new one is built from the current insets and attached to
        // the window.
        val dialog = target as SheetDialogHolder.Dialog
        val previous = dialog.insetsCallback
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous)
        }
        InsetsCallbackHolder.create(dialog.sheetView, insets).also { dialog.insetsCallback = it }
            .attachWindow(dialog.window)
        val behavior: BottomSheetBehavior<*> = dialog.behavior
        val callback = dialog.insetsCallback!!
        // Removing before adding keeps the new callback registered only once.
        behavior.removeBottomSheetCallback(callback)
        behavior.addBottomSheetCallback(callback)
        return insets
    }

    /**
     * Ignores the input and returns the registry held as target.
     */
    override fun apply(input: Void?): ResultRegistry {
        return target as ResultRegistry
    }

    /**
     * This and the other three spring overrides delegate to the spec from the Float constructor;
     * on other kinds they throw ClassCastException.
     */
    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as FloatVectorSpec<AnimVector>).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorSpec<AnimVector>).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onFailure(error: PurchaseError) {
        // Shows the same failed toast whatever the failure reason is.
        val activity: Context = target as BillingActivity
        val string = activity.getString(R.string.failed)
        Toasts.showToast(activity, string)
    }

    override fun onSuccess(product: StoreProduct) {
        val activity = target as BillingActivity
        // A launch response code other than 0 (OK) counts as failure and shows the same toast.
        if (BillingHelper.launchBillingFlow(activity, product).responseCode != 0) {
            val string = activity.getString(R.string.failed)
            Toasts.showToast(activity, string)
        }
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val delegate = target as AppDelegate
        // Only the root menu is reported, and only when the delegate has an action bar and isn't
        // destroyed; any menu returns true.
        if (subMenu === subMenu.rootMenu && delegate.hasActionBar) {
            val callback = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    override fun get(): Any {
        // Kind 24 builds a ClientFactory from options read through a lazy provider; any other kind
        // expects an InstanceFactory holding a Context and builds a ContextComponent. A new object
        // is made on each call.
        when (this.kind) {
            24 -> {
                val options = (target as LazyProvider<*>).get() as ClientOptions
                return ClientFactory(options)
            }
            else -> {
                val context = (target as ValueHolder<*>).get() as Context
                return ContextComponent(context)
            }
        }
    }

    fun cancelAll(cause: CancellationException) {
        val requests = target as ItemVector<*>
        val size = requests.size
        // Continuations are copied out first, so entries removed from the queue during
        // cancellation can't shift the indices still being cancelled.
        val waiters = arrayOfNulls<CancelableWaiter<Unit>>(size)
        for (i in 0 until size) {
            waiters[i] = (requests[i] as PendingRequest).continuation
        }
        for (i in 0 until size) {
            waiters[i]!!.cancel(cause)
        }
        // The queue must be empty after cancelling; otherwise error() throws
        // IllegalStateException.
        if (requests.size == 0) {
            return
        }
        error("uncancelled requests present")
    }

    override fun onLoadCompleted(loadable: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val callback = target as TimeSyncCallback
        val initialized: Boolean
        // Success is reported only if the SNTP client finished initializing; otherwise the
        // callback gets an IOException wrapping a ConcurrentModificationException.
        initialized = TimeClient.isInitialized()
        if (!initialized) {
            val e = IOException(ConcurrentModificationException())
            callback.onInitializationFailed(e)
            return
        }
        callback.onInitialized()
    }

    override fun isConnected(): Boolean {
        return (target as zabe).isConnected()
    }

    /**
     * Marks the request started and looks up its key under the cache's lock, so both steps happen
     * together for other code locking the same cache; a hit is wrapped as TaggedValue kind 1, a
     * miss gives null.
     */
    fun takeEntry(): TaggedValue? {
        val request = target as EntryRequest
        val cache = request.cache as EntryCache
        val entry: CacheEntry?
        synchronized(cache) {
            request.markStarted(true)
            entry = cache.find((request.keySource as EntryKey).key)
        }
        if (entry != null) {
            return TaggedValue(1, entry)
        }
        return null
    }

    suspend fun createTask(imagePath: String, prompt: String, faceSculpt: String?, featureScene: String?): TaskResult {
        // the first owned purchase whose product is a subscription
        val purchase: Purchase? = BillingStore.purchasesCache.firstOrNull {
            SUB_LIST.contains(it.products.firstOrNull())
        }
        // A blank product id becomes null; with no subscription purchase, order id, token and type
        // are sent as empty strings.
        val productId: String? = (purchase?.products?.firstOrNull() ?: "").takeIf { !it.isBlank() }
        val purchaseToken: String = purchase?.purchaseToken ?: ""
        // "IAP" for products that isIapProductId accepts, "SUB" for others, empty without a
        // product.
        val purchaseType: String = productId?.let { if (isIapProductId(it)) "IAP" else "SUB" } ?: ""
        val orderId: String = purchase?.orderId ?: ""
        val file = File(imagePath)
        // A whitespace-only prompt becomes null, as does a blank scene, so neither is sent as
        // text.
        val trimmedPrompt: String? = prompt.trim().takeIf { it.isNotEmpty() }
        val scene: String? = if (featureScene == null || featureScene.isBlank()) null else featureScene
        // The image file is added beside the text fields, and toMultipartBody turns the whole map
        // into the upload.
        val map: Map<String, Any> = bodyMapOf(
            Pair("orderId", orderId),
            Pair("prompt", trimmedPrompt),
            Pair("face_sculpt", faceSculpt),
            Pair("feature_scene", scene),
            Pair("purchaseToken", purchaseToken),
            Pair("purchaseType", purchaseType)
        ) + Pair("issueImg", file)
        for (entry in map.entries) {
            // the purchase token is a credential and stays out of the log
            val value = if (entry.key == "purchaseToken") "***" else entry.value
            Log.e("-->", "createTask: key " + entry.key + "  value " + value)
        }
        val api = target as ApiService
        val response = api.createRetouch(map.toMultipartBody())
        // The reply is read by shape as in retouchPrompt: an array gives image strings, an object
        // gives its "request_id", and the missing one falls back to empty.
        val images: List<String> = (response.data as JsonElement?)
            ?.takeIf { it is JsonArray }
            ?.asJsonArray
            ?.map { it.asString }
            ?: emptyList()
        val requestId: String = (response.data as JsonElement?)
            ?.takeIf { it is JsonObject }
            ?.asJsonObject
            ?.get("request_id")
            ?.asString
            ?: ""
        return TaskResult(response.ret, images, requestId)
    }

    /**
     * Only casts target; a target that is not a StateHolder throws ClassCastException.
     */
    fun checkTarget() {
        target as StateHolder
    }

    fun readFlag(str: String): Boolean {
        // Accepts "1" or "true" in any letter case; a missing key gives false.
        val value = readString(str)
        return ("1" == value || java.lang.Boolean.parseBoolean(value))
    }

    fun findCachedFile(str: String): File? {
        // Lookup order is JSON, then ZIP, then GZIP; the first existing non-temp file wins, and
        // null means none is cached.
        val jsonFile = File(cacheDir(), cacheFileName(str, CacheFileType.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(cacheDir(), cacheFileName(str, CacheFileType.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(cacheDir(), cacheFileName(str, CacheFileType.GZIP, false))
        return if (gzipFile.exists()) {
            gzipFile
        } else null
    }

    /**
     * A spring settles, so the spec reports a finite duration.
     */
    override val isInfinite: Boolean
        get() = false

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as AppDelegate
        val rootMenu = menu.rootMenu
        val isSubMenu = rootMenu !== menu
        // When a submenu closes, the panel is found through its root menu.
        val closedMenu = if (isSubMenu) rootMenu else menu
        val panels: Array<PanelState?>? = delegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === closedMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // A closing submenu shuts its whole panel, with true passed after the panel-closed
            // notice; a root menu passes allMenusAreClosing through.
            if (isSubMenu) {
                delegate.onPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (target as FloatVectorSpec<AnimVector>).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun onLoadError(loadable: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): f2_2 {
        (target as TimeSyncCallback).onInitializationFailed(error)
        // Load errors reach the same failure callback and are never retried.
        return TaskLoader.DONT_RETRY
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorSpec<AnimVector>).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onActivityResult(result: ActivityOutcome) {
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        // The billing response code and result extras go to the receiver from the starting intent
        // if there is one; a result other than OK (-1) or a response code other than 0 is logged,
        // then the proxy activity finishes.
        val responseCode = zzc.zzf(data, "ProxyBillingActivityV2").responseCode
        val receiver: ResultReceiver? = activity.intent.getParcelableExtra("alternative_billing_only_dialog_result_receiver")
        receiver?.send(responseCode, data?.extras)
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode " + resultCode +
                        " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun update(keyBytes: ByteArray, value: Long, messageDigest: MessageDigest) {
        // Feeds the key bytes, then the value's eight big-endian bytes, e.g. 1L adds seven zero
        // bytes and then 0x01.
        messageDigest.update(keyBytes)
        // The shared buffer is locked and rewound to 0 so putLong overwrites bytes 0 to 7 and
        // concurrent calls can't interleave.
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0)
            messageDigest.update((target as ByteBuffer).putLong(value).array())
        }
    }

    override fun onLoadCanceled(loadable: LoadTask, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Logs the same message for any diagnostic code.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Maps result codes to names for the log; unlisted codes, such as 9, log an empty string.
        val s: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with data as the Throwable; the others log at debug
        // level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s)
        } else {
            Log.e("ProfileInstaller", s, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    fun readInt(str: String): Int? {
        val value: String? = readString(str)
        // A missing or empty value gives null silently; an unparsable one, e.g. "1.5", is logged
        // and also gives null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + shortKey(str) + "(" + value + ") into an int"
                )
            }
        }
        return null
    }

    fun readJsonArray(str: String): JSONArray? {
        val value: String? = readString(str)
        // Same pattern as readInt: null for missing text, a logged null for malformed JSON.
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + shortKey(
                        str
                    ) + ": " + value + ", falling back to default"
                )
            }
        }
        return null
    }

    fun lightSettings(): IntArray? {
        // Reads a three-item array such as ["#FF0000", 100, 200] into a color and two ints; a
        // wrong length, an unknown color string or black is logged and gives null.
        val json = readJsonArray("gcm.n.light_settings") ?: return null as IntArray?
        val iArr = IntArray(3)
        try {
            if (json.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val parseColor = Color.parseColor(json.optString(0))
            if (parseColor == android.graphics.Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            iArr[0] = parseColor
            // optInt gives 0 for items that aren't numbers instead of throwing.
            iArr[1] = json.optInt(1)
            iArr[2] = json.optInt(2)
            return iArr
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + json + ". " + "Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + json + ". " + e.message + ". " + "Skipping setting LightSettings"
            )
        }
        return null as IntArray?
    }

    fun localizedArgs(str: String): Array<out Any?>? {
        // Reads "<key>_loc_args", e.g. "gcm.n.body_loc_args", turning each item into a string with
        // optString.
        val json = readJsonArray("${str}_loc_args") ?: return null
        val i = json.length()
        val array = arrayOfNulls<String>(i)
        for (i2 in 0 until i) {
            array[i2] = json.optString(i2)
        }
        return array
    }

    fun localizedKey(str: String): String? {
        return readString(str + "_loc_key")
    }

    fun readEventTime(): Long? {
        val value: String? = readString("gcm.n.event_time")
        // Same parsing as readInt, producing a Long from the event time.
        if (!TextUtils.isEmpty(value)) {
            try {
                return java.lang.Long.parseLong(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + shortKey("gcm.n.event_time") + "(" + value + ") into a long"
                )
            }
        }
        return null
    }

    /**
     * Resolution order: the literal value under str2, then the string resource named by
     * "<str2>_loc_key" in package str, formatted with "<str2>_loc_args" when present.
     */
    fun resolveText(str: String?, resources: Resources, str2: String): String? {
        val value: String? = readString(str2)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val resourceKey: String? = localizedKey(str2)
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }
        val identifier = resources.getIdentifier(resourceKey, "string", str)
        // getIdentifier returns 0 when the package has no string by that name.
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                shortKey(
                    str2 + "_loc_key"
                ) + " resource not found: " + str2 + " Default value will be used."
            )
            return null
        }
        val args = localizedArgs(str2)
        if (args == null) {
            return resources.getString(identifier)
        }
        try {
            // Too few arguments for the format throw MissingFormatArgumentException, which is
            // logged and turned into null.
            return resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + shortKey(str2) + ": " + Arrays.toString(args) + " Default value will be used.",
                e
            )
            return null
        }
    }

    fun readString(key: String): String? {
        var str: String = key
        val b1 = target as Bundle
        // fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!b1.containsKey(str) && str.startsWith("gcm.n.")) {
            val str2: String = if (!str.startsWith("gcm.n.")) {
                str
            } else {
                str.replace("gcm.n.", "gcm.notification.", false)
            }
            // e.g. "gcm.n.title" is read as "gcm.notification.title" only when that long key
            // exists; otherwise the short key stays and getString gives null.
            if (b1.containsKey(str2)) {
                str = str2
            }
        }
        return b1.getString(str)
    }

    fun vibrateTimings(): LongArray? {
        val json = readJsonArray("gcm.n.vibrate_timings") ?: return null as LongArray?
        try {
            // At least two entries are needed; e.g. [0, 200, 100] gives 0, 200, 100, while [500]
            // is logged and gives null.
            if (json.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = json.length()
            val lArr = LongArray(length)
            for (i in 0 until length) {
                lArr[i] = json.optLong(i)
            }
            return lArr
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $json. Skipping setting vibrateTimings."
            )
            return null as LongArray?
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: $json. Skipping setting vibrateTimings."
            )
            return null as LongArray?
        }
    }

}
