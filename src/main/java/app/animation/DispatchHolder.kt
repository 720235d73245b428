// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.animation

import android.content.ClipDescription
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase

import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.InputStream
import java.util.LinkedHashMap
import app.ads.AdEventTask2
import app.ads.AdFailedTask
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ads.AdThreads
import androidx.core.content.ContextCompat
import app.ads.InterstitialAdController2
import app.network.RequestHandler

/**
 *
 * Kind 9 is the MAX listener of an InterstitialAdController2, kind 11 the billing callbacks of
 * the Promotion screen; kinds 10 (BaseImageCropActivity), 13 (MultiSwapFaceActivity) and 18
 * (SelectFeaturePhotoActivity) only carry their screen in target.
 *
 * Each kind gives target a different type. Calling a method meant for another kind fails with
 * ClassCastException at its cast.
 */
class DispatchHolder(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    ) : app.billing.BillingCallbacks, MaxAdListener {

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    companion object {
        /**
         * These targets are used only by constructor(kind). Any kind not listed gets the shared
         * preferences.
         */
        private fun targetFor(kind: Int): Any = when (kind) {
            16 -> {
                val store = d1.o03x()
                store.a = true
                store.d = x.v_2()
                // A second install while b is false and c is set is reported through e1.o01z.p011.
                // p022 runs only while b is false.
                if (!store.b) {
                    if (store.c) {
                        e1.o01z.p011("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.p022()
                    store.c = true
                }
                store
            }
            // The state starts at o4.o0_2.p022, which updateState always replaces.
            21 -> jo.a_2.p022(o4.o0_2.p022)
            27 -> if (Build.VERSION.SDK_INT >= 28) v2.d_2() else ga.o04c(29)
            7 -> LinkedHashSet<yo.w_2>()
            else -> com.facebook.k_2.p011().getSharedPreferences(
                "com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
        }

        // Builds the success result for a bitmap served from the memory cache.
        @JvmStatic
        fun resultFromMemoryCache(
            chain: cp.m_2?,
            request: x9.a_2,
            key: v9.o02z,
            value: v9.o03x,
        ): x9.h_2 {
            val bitmap = value.p011
            val resources = request.p011.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val dataSource = o9.o07t.MEMORY_CACHE
            val extras = value.p022
            // Missing or wrongly typed extras give a null disk key and isSampled false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // chainFlag is false when there is no chain.
            val chainFlag = chain != null && chain.p033
            return x9.h_2(drawable, request, dataSource, key, diskCacheKey, isSampled, chainFlag)
        }
*/
    override fun onFailure(error: app.billing.BillingFailureReason) {
        val activity = target as PromotionActivity
        val string = activity.getString(R.string.failed)
        com.ai.avatar.face.portrait.app.utils.CommonUtils.showToast(activity, string)
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    constructor(kind: Int) : this(kind, targetFor(kind))
    constructor(context: Context) : this(19, ld.o03x(context, '\u0000'))
    constructor(imageLoader: n9.o08g, service: v6_2) : this(28, imageLoader)
    constructor(workDatabase: WorkDatabase) : this(18, workDatabase)
    constructor(e: EditText) : this(29, ri.w_2(e))
    constructor(content: Uri, desc: ClipDescription, view: Uri) : this(
        12,
        if (Build.VERSION.SDK_INT >= 25) g4.o05v(content, desc, view)
        else ag.o01z(content, desc, view, 26),
    )
    /**
     * There are no core threads and no queue, so each task goes to an idle thread or a new one,
     * with no upper bound. Idle threads exit after 60 s.
     */
    constructor(threadFactory: zo.o06f) : this(
        4,
        ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
            TimeUnit.SECONDS, SynchronousQueue(), threadFactory),
    )
    constructor(value: Float, source: g_2) : this(
        0,
        Array(source.p022()) { i -> r_2(value, source.p011(i)) },
    )

    override fun d(error: ta.b_2) {
        val activity = target as PromotionActivity
        val string = activity.getString(R.string.failed)
        com.ai.avatar.face.portrait.app.utils.m_2.i(activity, string)
    }

*/
    override fun onSuccess(response: com.android.billingclient.api.BillingFlowParams) {
        val activity = target as PromotionActivity
        // The failure message is shown only for a non-zero result code.
        if (app.billing.BillingManager.launchBillingFlow(activity, response).responseCode != 0) {
            val string = activity.getString(R.string.failed)
            com.ai.avatar.face.portrait.app.utils.CommonUtils.showToast(activity, string)
        }
    }

    /**
     * Kind 9: the MAX listener of an InterstitialAdController2 (target). Load results end the
     * load timeout and go to the waterfall's RequestHandler; show, click, close and show failures
     * go to the waterfall controller, as NativeAdEventListener does for the native interstitial.
     */
    override fun onAdLoaded(ad: MaxAd) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        view: View,
        insets: e4.p1_2,
    ): e4.p1_2 {
        return when (kind) {
            2 -> {
*/
        val unit = target as InterstitialAdController2
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                val contextThemeWrapper = u.k
                val originalTop = insets.p044()
                var newTop = insets.p044()
                var result = insets
                var showGuard = false
                if (u.v != null && u.v.layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = u.v.layoutParams as ViewGroup.MarginLayoutParams
                    val changed: Boolean
                    if (u.v.isShown) {
                        if (u.c0 == null) {
                            u.c0 = Rect()
                            u.d0 = Rect()
                        }
                        val rectOne = u.c0
                        val rectTwo = u.d0
                        rectOne.set(insets.p022(), insets.p044(), insets.p033(), insets.p011())
                        val viewGroup = u.A
                        if (Build.VERSION.SDK_INT >= 29) {
                            s2_2.p011(viewGroup, rectOne, rectTwo)
                        } else {
                            // Before API 29 computeFitSystemWindows is reached by reflection. The
                            // lookup is tried only once, guarded by t2_2.p011. If it fails, later
                            // calls skip the invoke and rectOne keeps the values copied from
                            // insets.
                            if (!t2_2.p011) {
                                t2_2.p011 = true
                                try {
                                    val method = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                    t2_2.p022 = method
                                    if (!method.isAccessible) {
                                        method.setAccessible(true)
                                    }
                                } catch (noSuchMethodException: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            val method2 = t2_2.p022
                            if (method2 != null) {
                                try {
                                    method2.invoke(viewGroup, rectOne, rectTwo)
                                } catch (exception: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", exception)
                                }
                            }
                        }
                        val top = rectOne.top
                        val left = rectOne.left
                        val right = rectOne.right
                        val viewGroup2 = u.A
                        val rootInsets = e4.b0_2.p011(viewGroup2)
                        val rootLeft = if (rootInsets == null) 0 else rootInsets.p022()
                        val rootRight = if (rootInsets == null) 0 else rootInsets.p033()
                        if (marginLayoutParams.topMargin != top ||
                            marginLayoutParams.leftMargin != left ||
                            marginLayoutParams.rightMargin != right
                        ) {
                            marginLayoutParams.topMargin = top
                            marginLayoutParams.leftMargin = left
                            marginLayoutParams.rightMargin = right
                            changed = true
                        } else {
                            changed = false
                        }
                        // The guard view is created once, starting GONE, with a height equal to
                        // the new top margin. Later passes only resize it when its height or side
                        // margins drift.
                        if (top > 0 && u.C == null) {
                            val guardView = View(contextThemeWrapper)
                            u.C = guardView
                            guardView.setVisibility(View.GONE)
                            val layoutParams = FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin,
                                Gravity.TOP or Gravity.LEFT,
*/
        unit.maxAd = ad
        unit.networkName = ad.networkName
        unit.handler.removeCallbacksAndMessages(null)
        val waterfall = ad.waterfall
        (AdThreads.mainThreadHandler.target as Handler).post(
            AdEventTask2(
                unit.format, unit.getAdUnitId(), unit.placement, unit.loadStartTime,
                System.currentTimeMillis() - unit.lastLoadTime, ad.networkName, waterfall?.name,
                waterfall?.networkResponses?.size ?: -1, waterfall?.latencyMillis ?: -1L,
                ad.creativeId, ad.revenue, 1,
            )
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                            layoutParams.leftMargin = rootLeft
                            layoutParams.rightMargin = rootRight
                            u.A.addView(u.C, -1, layoutParams)
                        } else {
                            val view2 = u.C
                            if (view2 != null) {
                                val guardParams = view2.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val top2 = marginLayoutParams.topMargin
                                if (height != top2 || guardParams.leftMargin != rootLeft ||
                                    guardParams.rightMargin != rootRight
                                ) {
                                    guardParams.height = top2
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    u.C.layoutParams = guardParams
                                }
                            }
                        }
                        val view3 = u.C
                        showGuard = view3 != null
                        // The background colour is chosen only while the guard is not yet visible.
                        // Bit 0x2000 of the window's system UI flags selects the light colour.
                        if (showGuard && view3.visibility != View.VISIBLE) {
                            val systemUiVisibility = view3.windowSystemUiVisibility
                            view3.setBackgroundColor(
                                if ((systemUiVisibility and 0x2000) != 0) {
                                    ContextCompat.getColor(contextThemeWrapper,
                                        R.color.abc_decor_view_status_guard_light)
                                } else {
                                    ContextCompat.getColor(contextThemeWrapper,
                                        R.color.abc_decor_view_status_guard)
*/
        )
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                        }
                        // When the guard is shown and u.H is false, the top inset is consumed here
                        // and reported downstream as 0.
                        if (!u.H && showGuard) {
                            newTop = 0
                        }
                    } else {
                        // A u.v that is not shown gets its top margin reset to 0 and shows no
                        // guard.
                        if (marginLayoutParams.topMargin != 0) {
                            marginLayoutParams.topMargin = 0
                            changed = true
                        } else {
                            changed = false
                        }
                    }
                    // Layout params are reassigned only on change, because each assignment
                    // requests a new layout.
                    if (changed) {
                        u.v.layoutParams = marginLayoutParams
                    }
                }
                val view4 = u.C
                if (view4 != null) {
                    view4.visibility = if (showGuard) View.VISIBLE else View.GONE
                }
                // Insets are rebuilt only when the top changed. Left, right and bottom are copied
                // unchanged, and the builder class is picked by SDK level.
                if (originalTop != newTop) {
                    val left = insets.p022()
                    val right = insets.p033()
                    val bottom = insets.p011()
                    val sdk = Build.VERSION.SDK_INT
                    val builder: e4.e1_2 = if (sdk >= 34) {
                        e4.d1_2(insets)
                    } else if (sdk >= 31) {
                        e4.c1_2(insets)
                    } else if (sdk >= 30) {
                        e4.b1_2(insets)
                    } else if (sdk >= 29) {
                        e4.a1_2(insets)
                    } else {
                        e4.z0_2(insets)
                    }
                    builder.p077(w3.o02z.p033(left, newTop, right, bottom))
                    result = builder.p022()
                }
                val windowInsets = result.p066()
                if (windowInsets != null) {
                    val insets2 = e4.y_2.p022(view, windowInsets)
                    // The result is replaced only when the call returned a different object.
                    if (insets2 != windowInsets) {
                        result = e4.p1_2.p077(view, insets2)
                    }
                }
                result
            }
            else -> {
                val p011 = insets.p011
                val coordinatorLayout = target as CoordinatorLayout
                val n = coordinatorLayout.n
                // Insets equal to the stored ones are returned without relayout.
                if (n != insets) {
                    coordinatorLayout.n = insets
                    val z = insets.p044() > 0
                    coordinatorLayout.o = z
                    // The layout draws only when it has a top inset or a background.
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.background == null)
                    if (!p011.d()) {
                        var j = 0
                        val i = coordinatorLayout.childCount
                        while (j < i) {
                            val childAt = coordinatorLayout.getChildAt(j)
                            if (childAt.fitsSystemWindows) {
                                val behavior = (childAt.layoutParams as q3.o04c).p011
                                if (behavior != null && p011.d()) {
                                    break
                                }
                            }
                            j++
                        }
                    }
                    coordinatorLayout.requestLayout()
                }
                insets
            }
        }
*/
        (unit.loadCallback?.target as RequestHandler?)?.onAdReady(unit)
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    /**
     * Does nothing when target is null.
     */
    fun hideKeyboard() {
*/
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        val unit = target as InterstitialAdController2
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        if (view != null) {
            val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
*/
        unit.handler.removeCallbacksAndMessages(null)
        (AdThreads.mainThreadHandler.target as Handler).post(
            AdFailedTask(
                unit.format, adUnitId, unit.placement, unit.loadStartTime, error.message,
                System.currentTimeMillis() - unit.lastLoadTime, 1,
            )
        )
        (unit.loadCallback?.target as RequestHandler?)?.onAdFailed(unit, error.message)
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    /**
     * Shrinks the stored size by left+right in width and top+bottom in height, then translates by
     * (left, top). The size is two Float bit patterns packed in a Long, width in the high 32 bits
     * and height in the low 32. E.g. 100x80 with 10, 5, 10, 5 becomes 80x70 offset by (10, 5).
     */
    fun moveBy(
        left: Float, top: Float, right: Float, bottom: Float,
    ) {
*/
    override fun onAdDisplayed(ad: MaxAd) {
        val unit = target as InterstitialAdController2
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        val g_ = b1.j()
        val f5 = Float.fromBits((b1.m() shr 32).toInt()) - (right + left)
        val f6 = Float.fromBits((b1.m() and 0xffffffffL).toInt()) - (bottom + top)
        val size = (f6.toRawBits().toLong() and 0xffffffffL) or (f5.toRawBits().toLong() shl 32)
        // The check runs on the already reduced values, before b1.y(size) stores them.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f &&
                Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            p1.q_2.p011("Width and height must be greater than or equal to zero")
        }
        b1.y(size)
        g_.c(left, top)
*/
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onShow(
            unit.adUnitId, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, waterfall?.latencyMillis ?: -1L,
            ad.creativeId, ad.revenue,
        )
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    /**
     * Banner callbacks are forwarded only while banner.b is set. onAdLeftApplication is dropped,
     * and onAdFailed goes to onAdFailedToLoad.
     */
*/
    override fun onAdHidden(ad: MaxAd) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onAdOpen(qc.o10j.p033(banner))
*/
        val unit = target as InterstitialAdController2
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onClose(
            unit.adUnitId, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, waterfall?.latencyMillis ?: -1L,
            ad.creativeId, ad.revenue, System.currentTimeMillis(),
        )
    }

    override fun onAdClicked(ad: MaxAd) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onAdClosed(qc.o10j.p033(banner))
*/
        val unit = target as InterstitialAdController2
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onClick(
            unit.adUnitId, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, ad.creativeId, ad.revenue,
        )
    }

    /** A show failure counts as the end of the show for the waterfall (BaseAdController.onShowFailed). */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onAdFailedToLoad(qc.o10j.p033(banner))
    }

    override fun onAdError(view: View?) {
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onAdError(qc.o10j.p033(banner))
    }

    override fun onAdClicked(view: View?) {
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onAdClicked(qc.o10j.p033(banner))
    }

    override fun onImpressionFired(view: View?) {
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onImpressionFired(qc.o10j.p033(banner))
    }

    override fun onAdLoaded(view: View?) {
        val banner = target as qc.o10j
        val bannerViewListener = banner.b
        bannerViewListener?.onAdLoaded(qc.o10j.p033(banner))
    }

    /**
     * Each call adds the current time and a fresh UUID. Device and SDK blocks are added only when
     * metricsEvent.p022() is true, and fields that are null are left out. "m" holds one object
     * mapping p011() to p033().
     */
    @Throws(JSONException::class)
    fun buildPayload(): JSONObject {
        val payload = JSONObject()
        payload.put("v", 1)
        val eventBody = JSONObject()

        eventBody.put("t", System.currentTimeMillis())
        eventBody.put("id", UUID.randomUUID().toString())

        val metricsEvent: ad.o05v = (target as ad.o04c).p011
        if (metricsEvent.p022()) {
            val deviceInfo: ad.o03x = xc.o01z.p011
            val deviceJson = JSONObject()
            deviceJson.put("os", deviceInfo.p066)
            deviceJson.put("dp", deviceInfo.p077)
            deviceJson.put("ov", Build.VERSION.SDK_INT.toString())
            deviceJson.put("dm", Build.MANUFACTURER)
            deviceJson.put("md", Build.MODEL)
            val pcv = deviceInfo.p055
            if (pcv != null) deviceJson.put("pcv", pcv)
            val pc = deviceInfo.p011
            if (pc != null) deviceJson.put("pc", pc)
            val ds = deviceInfo.p022
            if (ds != null) deviceJson.put("ds", ds)
            val dt = deviceInfo.p033
            if (dt != null) deviceJson.put("dt", dt)
            val ct = deviceInfo.p044
            if (ct != null) deviceJson.put("ct", ct)
            eventBody.put("di", deviceJson)
            val sdkInfo: ad.d_2 = xc.o01z.p022
            val jSONObject2 = JSONObject()
            val str1 = sdkInfo.p011
            if (str1 != null) jSONObject2.put("cv", str1)
            val str2 = xc.o01z.p066
            if (str2 != null) jSONObject2.put("av", str2)
            eventBody.put("s", jSONObject2)
        }
        val array = JSONArray()
        val obj = JSONObject()
        obj.put(metricsEvent.p011(), metricsEvent.p033())
        array.put(obj)
        payload.put("aps", eventBody.put("m", array))
        return payload
    }

    fun getState(): o4.n0_2 {
        val b1 = target as jo.l0_2<*>
        return b1.value as o4.n0_2
    }

    /**
     * Retries until b1.p099(current, next) accepts, so a concurrent change forces a re-read.
     * newState replaces a g0_2 or the initial o4.o0_2.p022. It replaces an o03x only when its p011
     * is strictly larger. Any other state type throws aj.f_2.
     */
    fun updateState(newState: o4.n0_2) {
        @Suppress("UNCHECKED_CAST")
        val b1 = target as jo.l0_2<o4.n0_2>
        var current: o4.n0_2
        var next: o4.n0_2
        do {
            current = b1.value
            next = current
            if (next !is o4.g0_2 && next != o4.o0_2.p022) {
                if (next !is o4.o03x) {
                    if (next !is o4.w_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    // continue jumps straight to the while check with next equal to current, so a
                    // w_2 state is kept as it is.
                    continue
                }
                // An equal or lower p011 keeps the current o03x. E.g. current 5 and new 5 keeps
                // current.
                if (newState.p011 <= next.p011) {
                    continue
                }
            }
            next = newState
        } while (!b1.p099(current, next))
    }

    /**
     * Removals through this holder are serialized on its monitor.
     */
    @Synchronized
    fun removeRoute(route: yo.w_2) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<yo.w_2>).remove(route)
    }

    override fun p077(factory: nd.p): nd.j_2 {
        return nd.o02z(target as Resources, factory.p033(Uri::class.java, InputStream::class.java))
    }

    /**
     * The timestamp is taken before posting. U0 is set even when there is no handler.
     */
    override fun p011() {
*/
        val unit = target as InterstitialAdController2
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        m5.o02z.a(renderer.R0)
        val m_ = renderer.G0
        val surface = renderer.R0
        val handler = m_.p022
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(u8_2(m_, surface, elapsedRealtime, 2))
        }
        renderer.U0 = true
    }

    override fun p022(value: Int) {}

    override fun p033(value: Int) {}

    override fun p044() {
        (target as i6.a_2).w0(0, 1)
    }

    override fun p055(value: Int, f: Float) {}

    override fun then(settings: Any?): Task<Void> {
        val appSettings = settings as oj.o01z?
        val b1 = target as dm.o01z
        // Null settings are logged and answered with a completed task, and the controller is left
        // untouched.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = b1.c as gj.b_2
        gj.b_2.p011(controller)
        controller.c.A(null, controller.p055.p011)
        controller.g.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * The order matters: move to the pivot, apply p011(x, y), then move back, so the operation is
     * centred on the pivot and not on the origin. pivot uses the same packing as moveBy, with x in
     * the high 32 bits.
     */
    fun transformAround(x: Float, y: Float, pivot: Long) {
        val g_ = (target as hm.o02z).j()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        g_.c(pivotX, pivotY)
        g_.p011(x, y)
        g_.c(-pivotX, -pivotY)
    }

    fun translate(
        dx: Float,
        dy: Float,
    ) {
        val g_ = (target as hm.o02z).j()
        g_.c(dx, dy)
    }

    /**
     * startTimeMillis must come from System.currentTimeMillis, or the reported duration is wrong.
     */
    override fun zza(code: Int, startTimeMillis: Long) {
*/
        val waterfall = ad.waterfall
        unit.callback?.eventCallback?.onShowFailed(
            unit.adUnitId, error.message, unit.adUnitId2, ad.networkName, waterfall?.name,
            waterfall?.networkResponses?.size ?: -1, ad.creativeId,
            System.currentTimeMillis() - unit.lastShowTime,
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    override fun zzb(code: Int, startTimeMillis: Long, message: String) {
        (target as zzk).g.zze(code, System.currentTimeMillis() - startTimeMillis, message)
    }

    /**
     * Returns the hit only if it still fits request, size and scale. Returns null when request.e.a
     * is false, when both the strong and the weak cache miss, or when the hit does not fit.
     */
    fun readFromMemoryCache(
        request: x9.a_2,
        cacheKey: v9.o02z,
        size: y9.o08g,
        scale: y9.o07t,
    ): v9.o03x? {
        if (request.e.a) {
            val memoryCache = (target as n9.o08g).p033.value as v9.o04c?
            var cached: v9.o03x? = null
            if (memoryCache != null) {
                cached = memoryCache.p011.e(cacheKey)
                if (cached == null) {
                    val weakCache = memoryCache.p022
                    // The weak cache's map and its counter are only read or changed while holding
                    // its lock.
                    synchronized(weakCache) {
                        @Suppress("UNCHECKED_CAST")
                        val arrayList = (weakCache.c_3 as LinkedHashMap<Any?, Any?>)[cacheKey] as ArrayList<*>?
                        cached = null
                        if (arrayList != null) {
                            val count = arrayList.size
                            for (i in 0 until count) {
                                val entry = arrayList[i] as v9.o06f
                                // Entries hold bitmaps through references that may already be
                                // cleared. Such entries are skipped and the first live one wins.
                                val bitmap = entry.p022.get() as Bitmap?
                                val candidate: v9.o03x? = if (bitmap != null) v9.o03x(bitmap, entry.p033) else null
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // The counter goes up on every lookup that finds a list, and p077 runs
                            // whenever it had already reached 10 before this increment.
                            if (weakCache.b++ >= 10) {
                                weakCache.p077()
                            }
                        }
                    }
                }
            }
            val hit = cached
            if (hit != null) {
                val bitmap = hit.p011
                val config = bitmap.config
                // A hit whose bitmap config is rejected by v6_2.l is never reused. A null config
                // is checked as ARGB_8888.
                val valid: Boolean = if (v6_2.l(request, config ?: Bitmap.Config.ARGB_8888)) {
                    val sampled = hit.p022["coil#is_sampled"] as? Boolean ?: false
                    // For size y9.o08g.p033 only an unsampled bitmap is accepted.
                    if (size == y9.o08g.p033) {
                        !sampled
                    } else {
                        // When the key records a transformation size, that string must equal the
                        // requested size exactly, and no pixel comparison is done.
                        val transformationSize = cacheKey.b["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.p011
                            // A dimension that is not y9.o01z counts as Integer.MAX_VALUE, which
                            // the exact check below treats as matching any width or height.
                            val requestedWidth = if (widthDimension is y9.o01z) widthDimension.p022 else Integer.MAX_VALUE
                            val heightDimension = size.p022
                            val requestedHeight = if (heightDimension is y9.o01z) heightDimension.p022 else Integer.MAX_VALUE
                            val multiplier = ai.o01z.p044(width, height, requestedWidth, requestedHeight, scale)
                            val allowInexact = ca.o04c.p011(request)
                            val matches = if (allowInexact) {
                                // Inexact mode never scales up, since the multiplier is capped at
                                // 1.0, and one side matching within 1 px is enough. E.g. a 200x100
                                // bitmap with multiplier 0.5 and a requested width of 100 gives
                                // |100 - 0.5*200| = 0, so it passes.
                                val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                Math.abs(requestedWidth - downsample * width) <= 1.0 ||
                                    Math.abs(requestedHeight - downsample * height) <= 1.0
                            } else {
                                (requestedWidth == Integer.MIN_VALUE || requestedWidth == Integer.MAX_VALUE ||
                                    Math.abs(requestedWidth - width) <= 1) &&
                                    (requestedHeight == Integer.MIN_VALUE || requestedHeight == Integer.MAX_VALUE ||
                                        Math.abs(requestedHeight - height) <= 1)
                            }
                            if (matches) {
                                true
                            } else {
                                // Without a pixel match the hit is still reused unless it would
                                // need scaling in exact mode, or would need upscaling of an
                                // already sampled bitmap.
                                !(multiplier != 1.0 && !allowInexact || multiplier > 1.0 && sampled)
                            }
                        }
                    }
                } else {
                    false
                }
                if (valid) {
                    return hit
                }
            }
        }
        return null
    }

    /**
     * The first keyer whose registered class accepts data's class and returns a non-null key wins.
     * Returns null when none does.
     */
    fun computeCacheKey(
        request: x9.a_2, data: Any, options: x9.e_2, listener: n9.o03x,
    ): v9.o02z? {
        val transformations = request.p077
        val keyers = (target as n9.o08g).p077.p033
        val size: Int = keyers.size
        var key: String? = null
        for (i in 0 until size) {
            val pair = keyers[i] as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            val keyer = pair.a as t9.o02z<Any>
            if ((pair.b as Class<*>).isAssignableFrom(data.javaClass)) {
                key = keyer.p011(data, options)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) {
            return null
        }
        val parameters = request.o.a
        val map: Map<String, String>
        if (parameters.isEmpty()) {
            map = emptyMap()
        } else {
            map = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }

        // With neither transformations nor parameters, the key carries an empty extras map.
        if (transformations.isEmpty() && map.isEmpty()) {
            return v9.o02z(key, emptyMap<String, String>())
        }
        val linkedHashMap = map.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                transformations[0]!!.javaClass
                throw ClassCastException()
            }
            linkedHashMap["coil#transformation_size"] = options.p044.toString()
        }
        return v9.o02z(key, linkedHashMap)
    }

    override fun p088(): Any {
        val b1 = target as c6.z0_2
        return jd.o08g(b1.c as a4_2, b1.d as ag.o01z)
    }

    override fun get(i: Int): q_2 {
        @Suppress("UNCHECKED_CAST")
        return (target as Array<r_2>)[i]
    }

    @Throws(JSONException::class)
    fun parseSettings(
        json: JSONObject,
    ): oj.o01z {
        // A missing or non-integer settings_version throws JSONException.
        val i = json.getInt("settings_version")
        val settingsJsonTransform: oj.o02z
        // Only version 3 uses ha.o03x. Every other version logs and falls back to ga.o04c(25).
        if (i != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $i. Using default settings values.",
                null
*/
        )
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            settingsJsonTransform = ga.o04c(25)
        } else {
            settingsJsonTransform = ha.o03x(25)
        }
        return settingsJsonTransform.p022(target as j9.o06f, json)
*/
    }
}
