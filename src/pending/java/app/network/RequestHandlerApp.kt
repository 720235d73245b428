package app.network

import ad.p1_2
import app.animation.TypedHolder as q1_2
import app.anim.ApsInitCheckRunnable
import widgets.RateUsFollowUp
import widgets.StarRating
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.customview.RateUsStarsView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.internal.client.zzbe
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.internal.ads.f5_2
import com.google.android.gms.internal.ads.p7_2
import com.google.android.gms.internal.ads.v7_2
import com.google.android.gms.internal.ads.z7_2
import com.google.android.gms.internal.ads.zzbcl
import com.google.android.gms.internal.ads.zzbjo
import com.google.android.gms.internal.ads.zzbmw
import com.google.android.gms.internal.ads.zzbnm
import com.google.android.gms.internal.ads.zzbnt
import com.google.android.gms.internal.ads.zzbok
import com.google.android.gms.internal.ads.zzcab
import com.google.android.gms.internal.ads.zzcaf
import com.google.android.gms.internal.ads.zzcex
import com.google.android.gms.internal.ads.zzcmk
import com.google.android.gms.internal.ads.zzcuz
import com.google.android.gms.internal.ads.zzdnl
import com.google.android.gms.internal.ads.zzdsy
import com.google.android.gms.internal.ads.zzdsz
import com.google.android.gms.internal.ads.zzfbo
import com.google.android.gms.internal.ads.zzfbr
import com.google.android.gms.internal.ads.zzfdw
import com.google.android.gms.internal.ads.zzgcd
import com.google.android.gms.internal.ads.zzhez
import com.google.android.gms.internal.ads.zzwj
import app.ads.WaterfallTaskListener as h1_2
import app.ads.AdUnit as t0_2
import org.json.JSONObject
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import views.ViewFinder
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.Job
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding

// The app's kinds of RequestHandler; the class as first written, with its library-copy kinds, stays out of the build in
// RequestHandler.kt (tools/out-of-build.txt).
/**
 * One class serves many unrelated roles. Each constructor sets `kind` and puts different types
 * into payload, state, extra and helper, so every cast below holds only on an instance built by
 * the matching constructor. Calling a method meant for another kind throws ClassCastException.
 */
class RequestHandler : widgets.OnStarClickListener, zzcaf, zzdsy, zzgcd, h1_2,
    ViewBinding {

    companion object {

        @JvmField
        var instance: RequestHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RequestHandler {
            // Created lazily with kind 0 under the class lock, so concurrent first calls share one
            // instance.
            if (instance == null) {
                instance = RequestHandler(0)
            }
            return instance!!
        }

        @JvmStatic
        fun removeExpiredEntries(now: Long, map: HashMap<Any, Any>) {
            // Expired keys are collected first because removing from a HashMap while iterating it
            // throws ConcurrentModificationException.
            val expired: MutableList<Any> = ArrayList()
            for ((key, value) in map) {
                // Values must be Long. An entry equal to `now` also counts as expired: with
                // now=1000, {a:999, b:1000, c:1001} keeps only c.
                if (value as Long <= now) {
                    expired.add(key)
                }
            }
            for (key in expired) {
                map.remove(key)
            }
        }

        @JvmStatic
        fun bind(rootView: View): RequestHandler {
            // Every listed child must exist or an NPE names the missing id. right_icon2,
            // right_layout and tv_right are checked but not kept.
            val leftIcon1 = ViewFinder.findChildViewById(R.id.left_icon1, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.left_icon1)}")
            val rightIcon1 = ViewFinder.findChildViewById(R.id.right_icon1, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.right_icon1)}")
            ViewFinder.findChildViewById(R.id.right_icon2, rootView) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.right_icon2)}")
            ViewFinder.findChildViewById(R.id.right_layout, rootView) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.right_layout)}")
            // The root itself must be a ConstraintLayout, because kind 21 makes getRoot take its
            // else branch.
            val rootLayout = rootView as ConstraintLayout
            ViewFinder.findChildViewById(R.id.tv_right, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_right)}")
            val titleTextView = ViewFinder.findChildViewById(R.id.tv_title, rootView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title)}")

            return RequestHandler(
                rootLayout,
                leftIcon1,
                rightIcon1,
                titleTextView,
                21
            )
        }

    }

    @JvmField
    var state: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var helper: Any? = null

    // Selects which of the merged roles this instance serves.
    val kind: Int

    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        // `flag` is ignored and all members stay null.
        this.kind = kind
    }

    constructor(
        group: ViewGroup,
        view: View,
        view3: KeyEvent.Callback,
        view2: KeyEvent.Callback,
        kind: Int
    ) {
        this.kind = kind
        payload = group
        state = view
        extra = view3
        helper = view2
    }

    constructor(signalSource: p7_2, signalConfig: z7_2) {
        kind = 5
        state = signalSource
        extra = signalConfig
    }

    constructor(zzfdwVar: zzfdw, zzcuzVar: zzcuz, executor: Executor) {
        kind = 7
        payload = zzfdwVar
        state = zzcuzVar
        extra = executor
    }

    constructor(zzwjVar: zzwj, flags: BooleanArray) {
        kind = 8
        payload = zzwjVar
        state = flags
        val size = zzwjVar.zzb
        // Both arrays have zzb slots and start all false.
        extra = BooleanArray(size)
        helper = BooleanArray(size)
    }

    /**
     * The first parameter is stored in helper, and the rest shift down one slot.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        payload = first
        state = second
        extra = third
        helper = fourth
    }

    constructor(runner: v7_2, listener: q1_2, onFinished: ApsInitCheckRunnable) {
        kind = 9
        helper = runner
        // Guards d and g so only the first of them per instance forwards anything.
        extra = AtomicBoolean()
        payload = listener
        state = onFinished
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                val random = Random()
                extra = HashMap<Any, Any>()
                helper = random
                payload = HashMap<Any, Any>()
                state = HashMap<Any, Any>()
            }

            else -> {
                payload = null
                state = null
                extra = null
                // Every kind other than 10 and 16 keeps only this deque.
                helper = ArrayDeque<Any>()
            }
        }
    }

    override fun d(task: t0_2, str: String?) {
        val runner = helper as v7_2
        // Order matters: listener first, then the semaphore permit, then the runner, then
        // onFinished.
        if ((extra as AtomicBoolean).compareAndSet(false, true)) {
            (payload as h1_2).d(task, str)
            (runner.c as Semaphore).release()
            runner.p055(task, str)
            (state as ApsInitCheckRunnable).run()
        }
    }

    fun checkNetworkStatePermission(context: Context): Boolean {
        // The result is cached after the first call, so a later permission change is not seen. The
        // log is only written when DEBUG is loggable for the tag.
        if (extra == null) {
            val hasPermission = context.checkCallingOrSelfPermission(
                "android.permission.ACCESS_NETWORK_STATE"
            ) == PackageManager.PERMISSION_GRANTED
            extra = hasPermission
        }
        if (extra as Boolean == false && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return extra as Boolean
    }

    /** A waterfall unit's load failed (kind 9), as the unit's listeners report it: see [d]. */
    fun onAdFailed(task: t0_2, str: String?) = d(task, str)

    /** A waterfall unit loaded (kind 9), as the unit's listeners report it: see [g]. */
    fun onAdReady(task: t0_2) = g(task)

    override fun g(task: t0_2) {
        val runner = helper as v7_2
        if ((extra as AtomicBoolean).compareAndSet(false, true)) {
            (payload as h1_2).g(task)
            // Only the call that flips runner.d clears the pending queue and lowers the pending
            // count by the number removed.
            val cleared = (runner.d as AtomicBoolean).compareAndSet(false, true)
            if (cleared) {
                val pendingQueue = runner.b as ConcurrentLinkedQueue<*>
                val queueSize = pendingQueue.size
                pendingQueue.clear()
                val pendingCount = runner.i as AtomicInteger
                pendingCount.addAndGet(-queueSize)
                // Cancellation is reported when the lowered count equals runner.j.
                if (pendingCount.get() == (runner.j as AtomicInteger).get()) {
                    runner.p011(task, "cancel Pending Tasks")
                }
            }
            (runner.c as Semaphore).release()
            runner.p055(task, null)
            // onFinished runs only when this call did not do the clearing.
            if (cleared == false) {
                (state as ApsInitCheckRunnable).run()
            }
        }
    }

    override fun getRoot(): View {
        // Kinds 18 and 19 hold a CardView and a LinearLayout. All other kinds must hold a
        // ConstraintLayout.
        return when (kind) {
            17 -> {
                payload as ConstraintLayout
            }

            18 -> {
                payload as CardView
            }

            19 -> {
                payload as LinearLayout
            }

            20 -> {
                payload as ConstraintLayout
            }

            else -> {
                payload as ConstraintLayout
            }
        }
    }

    fun checkWakeLockPermission(context: Context): Boolean {
        if (state == null) {
            val hasPermission = context.checkCallingOrSelfPermission(
                "android.permission.WAKE_LOCK"
            ) == PackageManager.PERMISSION_GRANTED
            state = hasPermission
        }
        if (state as Boolean == false && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return state as Boolean
    }

    fun showRateUs(callback: StarRating) {
        (payload as RateUsStarsView).visibility = View.VISIBLE
        (state as LottieAnimationView).let { lottieAnimationView ->
            lottieAnimationView.cancelAnimation()
            // Hidden with GONE so it takes no layout space while the stars show.
            lottieAnimationView.visibility = View.GONE
        }

        // Runs 300 ms later on the main thread. extra must be an Activity and helper an AlertDialog.
        Handler(
            Looper.getMainLooper()
        ).postDelayed(
            RateUsFollowUp(
                callback,
                extra as Activity,
                helper as AlertDialog
            ), 300L
        )
    }

    fun buildCustomMetricsJson(): JSONObject? {
        try {
            val eventName = payload as String?
            if (eventName != null) {
                val eventCategory = helper as String
                val eventProperties = p1_2(
                    1,
                    ad.o04c(ad.o02z(ad.o01z(eventName, state as String?, extra as JSONObject?)))
                ).j()
                val result = JSONObject()
                val eventData = JSONObject()
                eventData.put("eventSource", "aps_android_sdk")
                eventData.put("eventTime", System.currentTimeMillis())
                eventData.put("eventName", eventName)
                eventData.put("eventCategory", eventCategory)
                eventData.put("eventProperties", eventProperties)
                result.put("Data", eventData)
                // Read separately from eventTime, so the two values can differ slightly.
                result.put("PartitionKey", System.currentTimeMillis())
                return result
            }
        } catch (e: RuntimeException) {
            xc.o01z.p055(
                1,
                1,
                "Error builing the custom metrics object from builder", e
            )
        }
        return null
    }

    /**
     * Failures are ignored.
     */
    override fun zza(throwable: Throwable?) {}

    override fun zzb(j: Long): zzdsy {
        // Builder setters return `this` so calls can be chained before zzc.
        helper = j
        return this
    }

    override fun zzc(): zzdsz {
        zzhez.zzc(
            helper as Long?,
            Long::class.javaObjectType
        )
        zzhez.zzc(
            payload as String?,
            String::class.java
        )
        return ma.o03x(
            state as p7_2,
            extra as z7_2,
            helper as Long?,
            payload as String?
        )
    }

    override fun zza(obj: Any?) {
        val obj2: zzbmw = obj as zzbnt
        zze.zza("callJs > getEngine: Promise fulfilled")
        val args = state
        val exceptionHandler = extra as zzcab
        val engineRef = helper as zzbok
        val proxyRef = payload as zzbnm
        try {
            zzv.zzq()
            val uuid = UUID.randomUUID().toString()
            // Registered under a fresh UUID before the call, so the reply can find its handler.
            zzbjo.zzo_2.zzc(uuid, f5_2(engineRef, proxyRef, exceptionHandler))
            val obj3 = JSONObject()
            obj3.put("id", uuid)
            obj3.put("args", engineRef.p022.zzb_3(args))
            obj2.zzl(engineRef.p044, obj3)
        } catch (e: Exception) {
            // On any failure the handler gets the error, and the proxy is released even if
            // reporting throws.
            try {
                exceptionHandler.zzd(e)
                zzo.zzh("Unable to invokeJavascript", e)
            } finally {
                proxyRef.zzb()
            }
        }
    }

    override fun zzb(obj: Any?) {
        val zzdnlVar = helper as zzdnl
        val zzcmkVar = extra as zzcmk
        val zzcexVar = obj as zzcex
        val zzfboVar = payload as zzfbo

        zzcexVar.zzW(zzfboVar, (state as zzfbr))

        val zzN = zzcexVar.zzN()

        // Each flag is checked separately. zzN may be null, and then both steps are skipped.
        if (zzbe.zzc().zza(zzbcl.zzjX) as Boolean && zzN != null) {
            zzN.zzK(zzcmkVar, zzdnlVar.p099, zzdnlVar.p100)
            zzN.zzM(zzcmkVar, zzdnlVar.p099, zzdnlVar.p044)
        }
        if (zzbe.zzc().zza(zzbcl.zzmQ) as Boolean && zzN != null) {
            zzN.zzN(zzfboVar)
        }
    }

    override fun zza(str: String): zzdsy {
        payload = str
        return this
    }
}
