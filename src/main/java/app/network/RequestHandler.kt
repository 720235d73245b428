// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.network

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
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.internal.ads.v7_2
import com.google.android.gms.internal.ads.zzbcl
import com.google.android.gms.internal.ads.zzgcd
import app.ads.WaterfallTaskListener as h1_2
import app.ads.AdUnit as t0_2
import org.json.JSONObject
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.Socket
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
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * One class serves many unrelated roles. Each constructor sets `kind` and puts different types
 * into payload, state, extra and helper, so every cast below holds only on an instance built by
 * the matching constructor. Calling a method meant for another kind throws ClassCastException.
 */
class RequestHandler : widgets.OnStarClickListener, h1_2, ViewBinding {

    companion object {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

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
*/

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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

    constructor(kind: Int, flag: Boolean) {
        // `flag` is ignored and all members stay null.
        this.kind = kind
    }
*/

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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    }

    constructor(signalSource: p7_2, signalConfig: z7_2) {
        kind = 5
        member2 = signalSource
        member3 = signalConfig
    }

    constructor(zzfdwVar: zzfdw, zzcuzVar: zzcuz, executor: Executor) {
        kind = 7
        member1 = zzfdwVar
        member2 = zzcuzVar
        member3 = executor
    }

    constructor(zzwjVar: zzwj, flags: BooleanArray) {
        kind = 8
        member1 = zzwjVar
        member2 = flags
        val size = zzwjVar.zzb
        // Both arrays have zzb slots and start all false.
        member3 = BooleanArray(size)
        member4 = BooleanArray(size)
*/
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

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 14
        member1 = socket
        member2 = AtomicInteger()
        // These two receive `this` during construction. Socket and counter are assigned first so
        // they are already set.
        member3 = qp.o05v(this)
        member4 = qp.o04c(this)
    }

    constructor(service: ExecutorService) {
        kind = 11
        member3 = Handler(Looper.getMainLooper())
        member4 = l9.o02z(0, this)
        val serialExecutor = w_2(service, 1)
        member1 = serialExecutor
        // Derived from the serial executor, so member1 must be assigned before this line.
        member2 = serialExecutor.asCoroutineDispatcher()
    }

    constructor(typeface: Typeface, metadataList: v4.o02z) {
        kind = 15
        member4 = typeface
        member1 = metadataList
        member3 = u4.d_2(1024)
        // Length of the flatbuffer vector stored at field offset 6
        val listOffset = metadataList.p011(6)
        // A field offset of 0 means the field is absent, which is read as an empty list. Otherwise
        // the stored int is relative to its own position.
        val listLength = if (listOffset != 0) {
            val vectorPos = listOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPos) + vectorPos
            (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        member2 = CharArray(listLength * 2)
        val countOffset = metadataList.p011(6)
        val count = if (countOffset != 0) {
            val vectorPos = countOffset + metadataList.a
            val vectorStart = (metadataList.d as ByteBuffer).getInt(vectorPos) + vectorPos
            (metadataList.d as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0..<count) {
            val metadata = u4.g_2(this, index)
            val idItem = metadata.p022()
            val idOffset = idItem.p011(4)
            Character.toChars(
                if (idOffset != 0) (idItem.d as ByteBuffer).getInt(idOffset + idItem.a) else 0,
                member2 as CharArray,
                index * 2
            )
            val lengthItem = metadata.p022()
            val lengthOffset = lengthItem.p011(16)
            val codepointsLength = if (lengthOffset != 0) {
                val vectorPos = lengthOffset + lengthItem.a
                val vectorStart = (lengthItem.d as ByteBuffer).getInt(vectorPos) + vectorPos
                (lengthItem.d as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // The length must be positive before insertion, because the end index below is length
            // - 1.
            com.facebook.appevents.o09h.p044("invalid metadata codepoint length", codepointsLength > 0)
*/
    override fun d(task: t0_2, str: String?) {
        val runner = helper as v7_2
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            val nodeItem = metadata.p022()
            val nodeOffset = nodeItem.p011(16)
            // Reads the same field 16 as codepointsLength.
            val nodeLength = if (nodeOffset != 0) {
                val vectorPos = nodeOffset + nodeItem.a
                val vectorStart = (nodeItem.d as ByteBuffer).getInt(vectorPos) + vectorPos
                (nodeItem.d as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            root.p011(metadata, 0, nodeLength - 1)
*/
        // Order matters: listener first, then the semaphore permit, then the runner, then
        // onFinished.
        if ((extra as AtomicBoolean).compareAndSet(false, true)) {
            (payload as h1_2).d(task, str)
            (runner.c as Semaphore).release()
            runner.p055(task, str)
            (state as ApsInitCheckRunnable).run()
        }
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                val newSingleThreadExecutor =
                    Executors.newSingleThreadExecutor(b4.c(1))
                member2 = HashMap<Any, Any>()
                member3 = ReferenceQueue<Any>()
                member1 = newSingleThreadExecutor
                // member2 and member3 are set before the task starts, so the task running on the
                // new thread sees them.
                newSingleThreadExecutor.execute(androidx.fragment.app.k_2(26, this))
            }
*/
    /** A waterfall unit's load failed (kind 9), as the unit's listeners report it: see [d]. */
    fun onAdFailed(task: t0_2, str: String?) = d(task, str)

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            16 -> {
                val random = Random()
                member3 = HashMap<Any, Any>()
                member4 = random
                member1 = HashMap<Any, Any>()
                member2 = HashMap<Any, Any>()
            }

            else -> {
                member1 = null
                member2 = null
                member3 = null
                // Every kind other than 10 and 16 keeps only this deque.
                member4 = ArrayDeque<Any>()
            }
        }
    }

    constructor(velocitySource: qc.o04c) {
        kind = 1
        member1 = velocitySource
    }

    constructor(mediaSource: c6.a_2, id: Any?) {
        kind = 2
        member4 = mediaSource
        // Both start at time 0 with a null id. updateRecord replaces them once real values are
        // known.
        member2 = z_2(mediaSource.p033.p033, 0, null)
        member3 = z_2(mediaSource.p044.p033, 0, null)
        member1 = id
    }

    constructor(settingsCache: o4.m_2, initTasks: List<Any>) {
        kind = 12
        member4 = settingsCache
        member1 = oo.o04c.p011()
        member2 = Job()
        member3 = initTasks.toList()
    }

    override fun b(i: Int, t1: c6.t_2?, key: c6.k_2, p: c6.p) {
        // The event is dropped when updateRecord cannot map the id.
        if (updateRecord(i, t1)) {
            (member2 as z_2).p066(key, adjustLoadTimes(p, t1))
        }
    }

    fun computeVelocity(
        timeInterval: Long,
        pointerPositionVector: a0.g_2,
        pointerVelocityVector: a0.g_2
    ): a0.g_2 {
        // Copied from the first position vector only. Later calls overwrite and return the same
        // object, so callers share it across calls.
        if (member3 == null) {
            member3 = pointerPositionVector.p033()
        }
        val velocityVector = member3 as a0.g_2
        val count = velocityVector.p022()
        for (pointerIndex in 0..<count) {
            val vel =
                ((member1 as qc.o04c).b as lh.o05v).p011(
                    pointerVelocityVector.p011(
                        pointerIndex
                    )
                )
            // Nanoseconds to milliseconds, so 16_000_000 becomes 16.
            val timeDelta: Long = timeInterval / 1000000L
            val mass = vel.p033
            // A non-positive mass falls back to scale 1.0. With mass 8 and 16 ms, the scale is
            // 2.0.
            val timeScale = if (mass > 0) (timeDelta.toFloat() / mass.toFloat()) else 1.0f
            val magnificationFactor = z.o02z.p011(timeScale).p022
            val distance =
                kotlin.math.sign(vel.p011) * magnificationFactor * vel.p022
            val scaledVelocity = distance / mass.toFloat() * 1000.0f
            (member3 as a0.g_2).p055(scaledVelocity, pointerIndex)
        }
        return member3 as a0.g_2
    }

    override fun d(task: t0_2, str: String?) {
        val runner = member4 as v7_2
        // Order matters: listener first, then the semaphore permit, then the runner, then
        // onFinished.
        if ((member3 as AtomicBoolean).compareAndSet(false, true)) {
            (member1 as h1_2).d(task, str)
            (runner.c as Semaphore).release()
            runner.p055(task, str)
            (member2 as ai.o08g).run()
        }
    }

    fun checkNetworkStatePermission(context: Context): Boolean {
        // The result is cached after the first call, so a later permission change is not seen. The
        // log is only written when DEBUG is loggable for the tag.
        if (member3 == null) {
            val hasPermission = context.checkCallingOrSelfPermission(
                "android.permission.ACCESS_NETWORK_STATE"
            ) == PackageManager.PERMISSION_GRANTED
            member3 = hasPermission
        }
        if (member3 as Boolean == false && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return member3 as Boolean
    }

    override fun f(i: Int, t1: c6.t_2?, p: c6.p) {
        if (updateRecord(i, t1)) {
            (member2 as z_2).p022(adjustLoadTimes(p, t1))
        }
    }
*/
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

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    fun checkWakeLockPermission(context: Context): Boolean {
        if (member2 == null) {
            val hasPermission = context.checkCallingOrSelfPermission(
                "android.permission.WAKE_LOCK"
            ) == PackageManager.PERMISSION_GRANTED
            member2 = hasPermission
        }
        if (member2 as Boolean == false && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return member2 as Boolean
    }

    fun updateRecord(kind: Int, t1: c6.t_2?): Boolean {
        val id1 = member1
        val source = member4 as c6.a_2
        // Returns false when t1 is given but cannot be mapped. A null t1 stays null.
        val id2: c6.t_2? = if (t1 != null) {
            source.i(id1, t1) ?: return false
        } else {
            null
        }
        val mediaTimeUs = source.k(kind, id1)
        val dispatcher = member2 as z_2

        // Dispatchers are rebuilt only when the time or id changes, so repeated events reuse the
        // same objects.
        if (dispatcher.p011 != mediaTimeUs || !m5.l_2.p011(dispatcher.p022, id2)) {
            member2 = z_2(source.p033.p033, mediaTimeUs, id2)
        }
        val drmDispatcher = member3 as z_2
        if (drmDispatcher.p011 != mediaTimeUs || !m5.l_2.p011(
                drmDispatcher.p022, id2
            )
        ) {
            member3 = z_2(source.p044.p033, mediaTimeUs, id2)
        }
        return true
    }

    fun adjustLoadTimes(p: c6.p, periodId: c6.t_2?): c6.p {
        val source = member4 as c6.a_2
        val obj = member1
        val startMs = p.p066
        val mappedStart = source.j(startMs, obj)
        val endMs = p.p077
        val mappedEnd = source.j(endMs, obj)
        // Returns the same object when neither time changes. Otherwise all other fields are
        // copied.
        return if (mappedStart == startMs && mappedEnd == endMs) p else c6.p(
            p.p011,
            p.p022,
            p.p033,
            p.p044,
            p.p055,
            mappedStart,
            mappedEnd
        )
    }

*/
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
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.

    suspend fun runSuspending() {
        // Fast path without locking.
        if ((member2 as CompletableJob).J()) {
            return
        }
        val mutex = member1 as oo.o03x
        mutex.p022()
        try {
            // Checked again once the lock is held
            if (!(member2 as CompletableJob).J()) {
                loadSettings1()
                (member2 as CompletableJob).L(Unit)
            }
        } finally {
            // The lock is released even if loading throws. Completion is then not signalled, so a
            // later call retries.
            mutex.p099(null)
        }
    }

    fun selectWeightedItem(items: List<Any>): w5.o02z? {
        val cache = member3 as HashMap<Any, Any>
        val filtered = filterRecentItems(items)
        // With fewer than two candidates, there is nothing to weigh.
        if (filtered.size < 2) {
            return mi.e_2.p100(filtered, null) as w5.o02z?
        }
        // After sorting, the leading run of items sharing the first item's p033 forms the group.
        // If the first item differs from the second, it is returned directly.
        filtered.sortWith(v5.o01z(0))

        var distinctPageCount = 0
        val firstGroupItem = filtered[0]
        val firstPageId = firstGroupItem.p033

        val baseIds = ArrayList<Any>()
        for (i in filtered.indices) {
            val item = filtered[i]
            val pid = item.p033
            if (firstPageId == pid) {
                distinctPageCount++
                val itemId = item.p022
                val residualWeight = item.p044
                val pairKey = Pair(itemId, residualWeight)
                baseIds.add(pairKey)
            } else {
                if (distinctPageCount == 1) {
                    return filtered[0]
                }
                break
            }
        }

        // Keyed by the group's (p022, p044) pairs, so an identical group always gets the same
        // pick. Entries are never evicted.
        val existingIdSet = cache[baseIds]
        return if (existingIdSet != null) {
            existingIdSet as w5.o02z
        } else {
            val relevantSegment = filtered.subList(0, baseIds.size)

            var totalWeight = 0
            for (i in relevantSegment) {
                totalWeight += i.p044
            }
            // totalWeight must be positive or nextInt throws. With weights 1 and 3, a draw of 0
            // picks the first item and 1..3 the second.
            val random = (member4 as Random).nextInt(totalWeight)

            var accW = 0
            var selectedValue: w5.o02z? = null
            for (c in relevantSegment) {
                val residualWeight = c.p044
                accW += residualWeight
                if (random < accW) {
                    selectedValue = c
                    break
                }
            }
            val chosen = selectedValue ?: mi.e_2.a(relevantSegment) as w5.o02z
            cache[baseIds] = chosen
            chosen
        }
    }

    override fun p011(): pp.t_2 = member3 as qp.o05v

    override fun p022(i: Int, t1: c6.t_2?, key: c6.k_2, p: c6.p) {
        if (updateRecord(i, t1)) {
            (member2 as z_2).p100(key, adjustLoadTimes(p, t1))
        }
    }

    @Synchronized
    fun registerReference(key: hd.o06f, resource: jd.i_2) {
        val queue = member3
        val reference = jd.o01z(key, resource, queue as ReferenceQueue<Any>?)
        val previous = (member2 as HashMap<hd.o06f, jd.o01z>).put(key, reference)
        if (null != previous) {
            // The replaced reference is cleared and its p033 dropped, so removeReference will not
            // hand its resource back.
            previous.p033 = null
            previous.clear()
        }
    }

    fun filterRecentItems(items: List<Any>): ArrayList<w5.o02z> {
        // elapsedRealtime keeps counting through sleep. Expiry values in both maps must use the
        // same clock.
        val uptime = SystemClock.elapsedRealtime()
        removeExpiredEntries(uptime, member1 as HashMap<Any, Any>)
        removeExpiredEntries(uptime, member2 as HashMap<Any, Any>)

        val filteredItems = ArrayList<w5.o02z>()
        for (i in items.indices) {
            val item = items[i] as w5.o02z
            val containsKey = (member1 as HashMap<Any, Any>).containsKey(item.p022)
            val containsKey2 = (member2 as HashMap<Any, Any>).containsKey(item.p033)
            // An item is kept only if neither its p022 nor its p033 is still blocked.
            if (!containsKey && !containsKey2) {
                filteredItems.add(item)
            }
        }
        return filteredItems
    }

    fun buildCustomMetricsJson(): JSONObject? {
        try {
            val eventName = member1 as String?
            if (eventName != null) {
                val eventCategory = member4 as String
                val eventProperties = p1_2(
                    1,
                    ad.o04c(ad.o02z(ad.o01z(eventName, member2 as String?, member3 as JSONObject?)))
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

    fun removeReference(ref: jd.o01z) {
        // Map removal and the checks happen under the lock. Building and handing off the resource
        // happen outside it.
        val resource = synchronized(this) {
            (member2 as HashMap<Any?, Any?>).remove(ref.p011)
            // Returns without a hand-off when ref.p022 is false or p033 is null.
            if (!ref.p022) {
                return
            }
            ref.p033 ?: return
        }
        val engineResource = jd.i_2(resource, true, false, ref.p011, member4 as jd.a_2)
        (member4 as jd.a_2).p066(ref.p011, engineResource)
    }

    suspend fun loadSettings1() {
        val settingsCache = member4 as o4.m_2
        val initTasks = member3 as List<*>?

        val result = if (initTasks != null && !initTasks.isEmpty()) {
            settingsCache.p077().p011(o4.o10j(settingsCache, this, null)) as o4.o03x
        } else {
            o4.m_2.p066(settingsCache, false) as o4.o03x
        }
        (member4 as o4.m_2).p088.l(result)
    }

    override fun p099(
        i: Int,
        t1: c6.t_2?,
        key: c6.k_2,
        p: c6.p,
        e: IOException,
        flag: Boolean
    ) {
        if (updateRecord(i, t1)) {
            (member2 as z_2).p088(key, adjustLoadTimes(p, t1), e, flag)
        }
    }

    override fun p100(): pp.r_2 = member4 as qp.o04c

    override fun s(
        i: Int,
        t1: c6.t_2?,
        key: c6.k_2,
        p: c6.p
    ) {
        if (updateRecord(i, t1)) {
            (member2 as z_2).p044(key, adjustLoadTimes(p, t1))
        }
    }

    override fun toString(): String {
        return when (kind) {
            14 -> {
                (member1 as Socket).toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    override fun w(
        i: Int,
        t1: c6.t_2?,
        p: c6.p
    ) {
        if (updateRecord(i, t1)) {
            (member2 as z_2).a(adjustLoadTimes(p, t1))
        }
    }

    /**
     * Failures are ignored.
     */
    override fun zza(throwable: Throwable?) {}

    override fun zzb(j: Long): zzdsy {
        // Builder setters return `this` so calls can be chained before zzc.
        member4 = j
        return this
    }

    override fun zzc(): zzdsz {
        zzhez.zzc(
            member4 as Long?,
            Long::class.javaObjectType
        )
        zzhez.zzc(
            member1 as String?,
            String::class.java
        )
        return ma.o03x(
            member2 as p7_2,
            member3 as z7_2,
            member4 as Long?,
            member1 as String?
        )
    }

    override fun zza(obj: Any?) {
        val obj2: zzbmw = obj as zzbnt
        zze.zza("callJs > getEngine: Promise fulfilled")
        val args = member2
        val exceptionHandler = member3 as zzcab
        val engineRef = member4 as zzbok
        val proxyRef = member1 as zzbnm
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
        val zzdnlVar = member4 as zzdnl
        val zzcmkVar = member3 as zzcmk
        val zzcexVar = obj as zzcex
        val zzfboVar = member1 as zzfbo

        zzcexVar.zzW(zzfboVar, (member2 as zzfbr))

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
        member1 = str
        return this
    }
*/
}
