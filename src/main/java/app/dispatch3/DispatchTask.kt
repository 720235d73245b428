// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.dispatch3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.ui.activity.LanguageActivity
import com.ai.avatar.face.portrait.app.ui.activity.PromotionActivity
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyMainActivity
import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceFilterView
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetakeResultActivity
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity
import com.ai.avatar.face.portrait.app.ui.customview.AutoPauseBanner
import com.ai.avatar.face.portrait.app.ui.customview.BannerIndicatorView
import com.ai.avatar.face.portrait.app.utils.CommonUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.tencent.mmkv.MMKV
import app.ads.DispatchRunnable
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui.adapter.AiToolsAdapter
import app.ui.adapter.HomeToolViewHolder2
import app.ui.adapter.LanguageItem
import app.ui.adapter.MundoBannerViewHolder
import app.databinding.FutureBabyMainBinding
import app.databinding.FutureBabyResultBinding
import app.databinding.PromotionBinding
import app.databinding.ResultBinding
import app.databinding.RetakeResultBinding
import app.databinding.RetouchBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import app.retouch.isLoading
import dravitra.DraviTraPanelController

/**
 * Runs one of several fixed actions chosen by kind. target must be of the type its kind casts to;
 * any other type throws ClassCastException when run.
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            0 -> {
                val delegate = target as b_2
                val popupShowing = delegate.p088.isPopupShowing
                delegate.i(popupShowing)
                delegate.c = popupShowing
            }

            1 -> {
                val layout = target as TextInputLayout
                layout.e.requestLayout()
            }

*/
            2 -> {
                val activity = target as LanguageActivity
                val string =
                    MMKV.defaultMMKV().decodeString("key_code_language")
                        ?: "${Locale.getDefault().language},${Locale.getDefault().country}"
                val adapterLanguageList =
                    activity.adapter.items.map { it.code }
                val storeLanguageCode = adapterLanguageList.indexOf(string)
                if (storeLanguageCode == -1) {
                    // Fall back to the first language sharing the same two-letter prefix
                    val similarLanguage =
                        activity.adapter.items.firstOrNull { string.substring(0, 2) == it.code.substring(0, 2) }
                    similarLanguage?.let {
                        activity.adapter.selectedItem = it
                        activity.setItemTitle(it)
                    }
                } else {
                    val alreadyLanguage = activity.adapter.items[storeLanguageCode]
                    activity.adapter.selectedItem = alreadyLanguage
                    activity.setItemTitle(alreadyLanguage)
                }

                val selectedItem = activity.adapter.selectedItem
                // When neither lookup found anything, English (US) is selected but the list order
                // is left as is.
                if (selectedItem == null) {
                    activity.adapter.selectedItem = LanguageItem.ENGLISH_US
                    activity.setItemTitle(LanguageItem.ENGLISH_US)
                } else {
                    // Move the selected language to the top of the list
                    activity.adapter.items.remove(selectedItem)
                    activity.adapter.items.add(0, activity.adapter.selectedItem!!)
                }
                activity.adapter.notifyDataSetChanged()
            }

            3 -> {
                val activity = target as PromotionActivity
                activity.animatorSet = com.bumptech.glide.o06f.B(
                    activity,
                    (activity.binding() as PromotionBinding).subTryCard,
                    (activity.binding() as PromotionBinding).lightIv
                )
                activity.animatorSet!!.start()
            }

            4 -> {
                val activity = target as ResultActivity
                try {
                    // The flag is reset first, so it is already false even if a later step throws.
                    activity.isImageLoaded = false
                    Glide.with(activity)
                        .clear((activity.binding() as ResultBinding).loadingView)
                    (activity.binding() as ResultBinding).loadingView.visibility = View.GONE
                    (activity.binding() as ResultBinding).failedView.visibility = View.VISIBLE
                    (activity.binding() as ResultBinding).resultView.visibility = View.GONE
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.load_img_failed)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            5 -> {
                val queue = target as aj.p
                // Iteration and write both run while holding the deque's monitor. The stored
                // string is one consistent snapshot as long as every other user of the deque locks
                // the same object.
                synchronized(queue.e as ArrayDeque<*>) {
                    val edit =
                        (queue.b as SharedPreferences).edit()
                    val key = queue.c_3 as String
                    // Each entry is followed by the separator d, so the result ends with it:
                    // entries a and b with separator "," give "a,b,". An empty deque stores an
                    // empty string.
                    val builder = StringBuilder()
                    for (str in queue.e as ArrayDeque<*>) {
                        builder.append(str as String)
                        builder.append(queue.d as String)
                    }
                    // commit() writes synchronously, so the lock is held until the write finishes.
                    edit.putString(key, builder.toString())
                        .commit()
                }
            }

            6 -> {
                val bindRequest = target as gk.u_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + bindRequest.p011.action + " finishing."
                )
                // The timeout still completes the pending result, with null.
                bindRequest.p022.trySetResult(null)
            }

            7 -> {
                val holder = target as h4.o07t
                val view = holder.p011
                val parent = view.parent
                // A view without a ViewGroup parent is left where it is.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
            }

            8 -> {
                val counter = target as i6.o06f
                // b is decremented before the checks, so they test the old value. 1 drops to 0 and
                // calls p044.p011(); 3 drops to 2 and does nothing; 0 drops to -1 and throws with
                // message "-1", leaving b at -1.
                val count = counter.b
                counter.b = count - 1
                if (count != 1) {
                    if (count < 1) {
                        throw IllegalStateException(counter.b.toString())
                    }
                } else {
                    counter.p044.p011()
                }
            }

*/
            9 -> {
                val activity = target as FutureBabyMainActivity
                activity.animatorSet = com.bumptech.glide.o06f.B(
                    activity,
                    (activity.binding() as FutureBabyMainBinding).generateLayout,
                    (activity.binding() as FutureBabyMainBinding).lightIv
                )
                activity.animatorSet!!.start()
            }

            10 -> {
                val activity = target as FutureBabyResultActivity
                try {
                    activity.isImageLoading = false
                    Glide.with(activity)
                        .clear((activity.binding() as FutureBabyResultBinding).loadingView)
                    (activity.binding() as FutureBabyResultBinding).loadingView.visibility = View.GONE
                    (activity.binding() as FutureBabyResultBinding).failedView.visibility = View.VISIBLE
                    (activity.binding() as FutureBabyResultBinding).resultView.visibility = View.GONE
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.load_img_failed)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            11 -> {
                val metadata = target as cp.o07t
                (metadata.p033 as AtomicReference<Any?>).set(null)
                val copyOnWrite = synchronized(metadata) {
                    // Reading the mark and clearing it happen under the same lock, so two
                    // concurrent runs cannot both take the same marked snapshot. When unmarked,
                    // nothing is written.
                    val markedReference = metadata.p022 as AtomicMarkableReference<ij.o04c>
                    if (markedReference.isMarked) {
                        val keys = markedReference.reference.p011()
                        // The reference stays in place; only the mark is cleared.
                        markedReference.set(markedReference.reference, false)
                        keys
                    } else {
                        null
                    }
                }
                // The write happens after the lock has been released.
                if (copyOnWrite != null) {
                    val writer = metadata.p044 as mj.o03x
                    (writer.c as ij.o07t).p088(
                        writer.b as String,
                        copyOnWrite,
                        metadata.p011
                    )
                }
            }

            12 -> {
                val owner = target as j2.n_2
                Trace.beginSection("measureAndLayout")
                try {
                    owner.d.k(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.d()
                } finally {
                    Trace.endSection()
                }
                // J is reset only when both sections finish without throwing. Each try/finally
                // keeps its trace begin and end paired either way.
                owner.J = false
            }

            13 -> {
                val surfaceHolder = target as j6.a_2
                // Listeners are given null only when a surface exists. The texture is released
                // before the surface, and both fields are then cleared so a repeat run releases
                // nothing.
                val surface = surfaceHolder.h
                if (surface != null) {
                    val iterator = (surfaceHolder.a as CopyOnWriteArrayList<*>).iterator()
                    while (iterator.hasNext()) {
                        ((iterator.next() as s5.n_2).a).X(null)
                    }
                }
                val surfaceTexture = surfaceHolder.g
                surfaceTexture?.release()
                surface?.release()
                surfaceHolder.g = null
                surfaceHolder.h = null
            }

            14 -> {
                val button = target as MaterialButton
                MaterialButton.p011(button)
            }

            15 -> {
                val capture = target as k1.o04c
                val enabled = capture.p055()
                val view = capture.a
                // Nothing runs when p055() returns false, including the reset of n.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.k(true)
                        val nodes = capture.l
                        val keys = nodes.p022
                        val metadata = nodes.p011
                        // With fewer than two control words there is no group to scan, and only
                        // the appear events below are sent.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var word = metadata[group]
                                // Skip groups whose eight slots are all empty
                                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group but the last yields 8 slots and the last yields
                                    // 7. For group 2 with lastGroup 5, (2 - 5).inv() is 2, whose
                                    // top bit is 0, giving 8; when group equals lastGroup, 0.inv()
                                    // is -1, whose top bit is 1, giving 7.
                                    val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotsInGroup) {
                                        // The lowest byte of word belongs to the current slot; a
                                        // value under 128 marks that slot as occupied.
                                        if ((word and 0xffL) < 128L) {
                                            // Slot s of group g sits at index g * 8 + s, so group
                                            // 3, slot 2 is index 26.
                                            val id = keys[(group shl 3) + slot]
                                            // An id for which p044().p011 returns false gets one
                                            // VIEW_DISAPPEAR event, and h.p066 runs once for each
                                            // such id.
                                            if (!capture.p044().p011(id)) {
                                                capture.d.add(
                                                    k1.o05v(
                                                        id,
                                                        capture.k,
                                                        k1.o06f.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                capture.h.p066(Unit)
                                            }
                                        }
                                        // Shift the next slot's control byte into the lowest
                                        // position.
                                        word = word shr 8
                                    }
                                    // Only the last group is short, so finishing it ends the scan.
                                    if (slotsInGroup != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group += 1
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            capture.p077(
                                view.semanticsOwner.p011(),
                                capture.m
                            )
                        } finally {
                            Trace.endSection()
                        }
                        capture.p033(capture.p044())
                        capture.c()
                        // n is cleared only after every step above completes. If one throws, n
                        // stays set, though the trace sections still end.
                        capture.n = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

*/
            16 -> {
                val filterView = target as EnhanceFilterView
                filterView.filterAdapter.clearSelection(true)
                filterView.filterRecyclerView.smoothScrollToPosition(0)
            }

            17 -> {
                val activity = target as ResultEditActivity
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(activity.currentFocus, InputMethodManager.SHOW_IMPLICIT)
            }

            18 -> {
                val textView = target as TextView
                // Hide only once the fade has reached exactly zero; any other alpha leaves
                // visibility unchanged.
                if (textView.alpha == 0.0f) {
                    textView.visibility = View.GONE
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                }
            }

            19 -> sendCapiEvents()

            20 -> {
                val layoutManager = target as CarouselLayoutManager
                layoutManager.requestLayout()
            }

            21 -> {
                val task = target as me.o07t
                // The call is skipped when bf.o01z.p022 returns true for this class. Any Throwable
                // from it, Errors included, goes to bf.o01z.p011 instead of propagating.
                if (!bf.o01z.p022(me.o07t::class.java)) {
                    try {
                        task.p022()
                    } catch (e: Throwable) {
                        bf.o01z.p011(me.o07t::class.java, e)
                    }
*/
                }
            }

            22 -> {
                val activity = target as RetakeResultActivity
                try {
                    Glide.with(activity)
                        .clear((activity.binding() as RetakeResultBinding).loadingView)
                    (activity.binding() as RetakeResultBinding).loadingView.visibility = View.GONE
                    (activity.binding() as RetakeResultBinding).failedView.visibility = View.VISIBLE
                    (activity.binding() as RetakeResultBinding).resultView.visibility = View.GONE
                    CommonUtils.showToast(
                        activity,
                        activity.getString(R.string.load_img_failed)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            23 -> {
                val activity = target as RetouchActivity
                val selected =
                    (activity.binding() as RetouchBinding).refineInput.text
                // The gradient is applied only for non-blank input while not loading; otherwise
                // the label keeps its current shader.
                if (selected != null) {
                    val text = selected.toString()
                    if (!text.isBlank() && !activity.retouchViewModel.currentState().isLoading) {
                        val width =
                            (activity.binding() as RetouchBinding).refineLabel.paint.measureText(
                                (activity.binding() as RetouchBinding).refineLabel.text.toString()
                            )
                        // A label with no measurable width gets no gradient, which would otherwise
                        // run from x = 0 to 0.
                        if (!(width <= 0.0f)) {
                            val colorStart =
                                ContextCompat.getColor(activity, R.color.retouch_refine_blue)
                            val colorEnd =
                                ContextCompat.getColor(activity, R.color.retouch_refine_purple)
                            (activity.binding() as RetouchBinding).refineLabel.paint.shader =
                                LinearGradient(
                                    0.0f,
                                    0.0f,
                                    width,
                                    0.0f,
                                    colorStart,
                                    colorEnd,
                                    Shader.TileMode.CLAMP
                                )
                            (activity.binding() as RetouchBinding).refineLabel.invalidate()
                        }
                    }
                }
            }

            24 -> {
                val adapter = target as AiToolsAdapter
                if (adapter.itemCount > 0) {
                    // Skipped on an empty adapter. The payload lets bound holders take a partial
                    // update instead of a full rebind.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, "payload_line_changed")
                }
            }

            25 -> {
                val holder = target as MundoBannerViewHolder
                val banner = holder.binding.bannerView
                banner.setCurrentItem(banner.currentItem + 1, true)
            }

            26 -> {
                val holder = target as HomeToolViewHolder2
                val userDataList = holder.binding.rv
                val indicatorView = holder.binding.indicatorView
                val width = userDataList.width - userDataList.paddingLeft - userDataList.paddingRight
                // Until the list has a usable width, the indicator is hidden and run() returns.
                if (width <= 0) {
                    indicatorView.visibility = View.INVISIBLE
                    return
                } else {
                    // layoutDirection 1 is right-to-left, where scrolling forward uses a negative
                    // direction.
                    val lastItemOffset = if (userDataList.layoutDirection == 1) -1 else 1
                    val canScrollNext = userDataList.canScrollHorizontally(lastItemOffset)
                    val canScrollPrev =
                        userDataList.canScrollHorizontally(-lastItemOffset)
                    // The indicator always shows two positions: 0 for the start and 1 for the end.
                    indicatorView.setIndicatorCount(2)
                    indicatorView.visibility =
                        if (canScrollNext || canScrollPrev) View.VISIBLE else View.INVISIBLE
                    if (indicatorView.width == 0) {
                        indicatorView.requestLayout()
                    }
                    val scrollRange =
                        userDataList.computeHorizontalScrollRange() -
                                userDataList.computeHorizontalScrollExtent()
                    var scrollRange2: Int
                    // Content narrower than the viewport gives a negative range, which is floored
                    // at 0.
                    if (scrollRange < 0) {
                        scrollRange2 = 0
                    } else {
                        scrollRange2 = scrollRange
                    }
                    val scrollOffset = androidx.core.math.MathUtils.clamp(
                        userDataList.computeHorizontalScrollOffset(),
                        0,
                        scrollRange2
                    )
                    var selected = 0
                    // Position 1 is chosen when the list can scroll back and is either at its
                    // forward end or at least halfway. With a range of 400, left-to-right, an
                    // offset of 200 or more selects 1. Right-to-left measures progress as range
                    // minus offset.
                    if (canScrollPrev &&
                        (!canScrollNext || (if (lastItemOffset == -1) scrollRange2 - scrollOffset else scrollOffset) >= scrollRange2 / 2.0f)
                    ) {
                        selected = 1
                    }
                    indicatorView.selectIndex(selected)
                }
            }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            27 -> {
                val holder = target as q05a.o09h
                val runnable = holder.b
                if (runnable != null) {
                    runnable.run()
                    // b is cleared only after it runs, so one assignment runs at most once. If
                    // run() throws, b is left set.
                    holder.b = null
                }
            }

            28 -> {
                val callback = target as q05a.c
                q05a.c.p011(callback)
            }

*/
            else -> (target as DraviTraPanelController).handleProgressChanged(0.0f)
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }
    }

    // Converts the graph request into Conversions API events and posts a batch of them to the gateway
    private fun sendCapiEvents() {
        val request = target as u_2
        val pathComponents = request.p022?.split("/")
        // The graph path must split on "/" into exactly two parts, such as "123/activities". A
        // null path or any other count logs an error and sends nothing.
        if (pathComponents == null || pathComponents.size != 2) {
            yj.o04c.p099(
                z_2.DEVELOPER_ERRORS,
                "CAPITransformerWebRequests",
                "\n GraphPathComponents Error when logging: \n%s",
                request
            )
            return
        }
        val url = try {
            // Reading credentials before they are set throws. That is caught below, and nothing is
            // sent.
            val credentials = le.o10j.p033
            credentials.p022 + "/capi/" + credentials.p011 + "/events"
        } catch (e: UninitializedPropertyAccessException) {
            yj.o04c.p099(
                z_2.DEVELOPER_ERRORS,
                "CAPITransformerWebRequests",
                "\n Credentials not initialized Error when logging: \n%s",
                e
            )
            return
        }

        var transformedEvents: List<Map<String, Any>>? = null
        val graphObject = request.p033
        if (graphObject != null) {
            val params = x_2.p077(graphObject).toMutableMap()
            // custom_events always comes from request.p055 and replaces any same-named value from
            // the graph object.
            params["custom_events"] = request.p055 as Any
            val requestData = StringBuilder()
            for (key in params.keys) {
                requestData.append(key)
                requestData.append(" : ")
                requestData.append(params[key])
                // This text is only logged, with the platform line separator between entries.
                requestData.append(System.getProperty("line.separator"))
            }
            yj.o04c.p099(
                z_2.APP_EVENTS,
                "CAPITransformerWebRequests",
                "\nGraph Request data: \n\n%s \n\n",
                requestData
            )

            val userData = LinkedHashMap<String, Any>()
            val appData = LinkedHashMap<String, Any>()
            val customEvents = ArrayList<Map<String, Any>>()
            val restOfData = LinkedHashMap<String, Any>()
            // A missing or non-string event parameter throws here.
            val eventName = params["event"] as String
            val eventType = when (eventName) {
                "MOBILE_APP_INSTALL" -> le.o01z.MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> le.o01z.CUSTOM
                else -> le.o01z.OTHER
            }

            // Only install and custom app events are transformed. Any other event leaves the
            // result null, so the method returns without sending.
            if (eventType != le.o01z.OTHER) {
                for ((key, value) in params) {
                    val section = le.o02z.values().firstOrNull { it.a == key }
                    if (section != null) {
                        val mapping = (le.o08g.p011 as Map<*, *>)[section] as le.o06f?
                        if (mapping != null) {
                            val sectionOrdinal = mapping.p011.ordinal
                            // A section whose mapping has ordinal 0 goes into user_data and
                            // ordinal 1 into app_data. Any other ordinal drops the value.
                            if (sectionOrdinal == 0) {
                                if (section == le.o02z.USER_DATA) {
                                    try {
                                        // USER_DATA arrives as a JSON object string and is merged
                                        // key by key; malformed JSON is logged and skipped.
                                        userData.putAll(x_2.p077(JSONObject(value as String)))
                                    } catch (e: JSONException) {
                                        yj.o04c.p099(
                                            z_2.APP_EVENTS,
                                            "AppEventsConversionsAPITransformer",
                                            "\n transformEvents JSONException: \n%s\n%s",
                                            value,
                                            e
                                        )
                                    }
                                } else {
                                    val field = ((le.o08g.p011 as Map<*, *>)[section] as le.o06f?)?.p022
                                    if (field != null) {
                                        userData[field.a] = value
                                    }
                                }
                            } else if (sectionOrdinal == 1) {
                                val field = ((le.o08g.p011 as Map<*, *>)[section] as le.o06f?)?.p022
                                if (field != null) {
                                    appData[field.a] = value
                                }
                            }
                        }
                    } else if (eventType == le.o01z.CUSTOM && key == "custom_events" && value is String) {
                        val convertedEvents: List<Map<String, Any>>? = run {
                            val parsedEvents = ArrayList<Map<String, Any>>()
                            try {
                                for (eventJson in x_2.p066(JSONArray(value))) {
                                    parsedEvents.add(x_2.p077(JSONObject(eventJson as String)))
                                }
                            } catch (e: JSONException) {
                                yj.o04c.p099(
                                    z_2.APP_EVENTS,
                                    "AppEventsConversionsAPITransformer",
                                    "\n transformEvents JSONException: \n%s\n%s",
                                    value,
                                    e
                                )
                                return@run null
                            }
                            // An empty or unparsable array adds no custom events. With no custom
                            // events, nothing is sent.
                            if (parsedEvents.isEmpty()) {
                                return@run null
                            }
                            val result = ArrayList<Map<String, Any>>()
                            for (event in parsedEvents) {
                                val customData = LinkedHashMap<String, Any>()
                                val eventData = LinkedHashMap<String, Any>()
                                for (eventKey in event.keys) {
                                    val customEventField = le.e_2.values().firstOrNull { it.a == eventKey }
                                    val fieldMapping = (le.o08g.p022 as Map<*, *>)[customEventField] as le.o05v?
                                    if (customEventField != null && fieldMapping != null) {
                                        val mappedField = fieldMapping.p022
                                        val targetSection = fieldMapping.p011
                                        if (targetSection != null) {
                                            if (targetSection == le.c.CUSTOM_DATA) {
                                                customData[mappedField.a] =
                                                    le.o08g.p011(event[eventKey] as Any, eventKey) as Any
                                            }
                                        } else {
                                            try {
                                                val name = mappedField.a
                                                if (customEventField == le.e_2.EVENT_NAME &&
                                                    event[eventKey] as String? != null
                                                ) {
                                                    var eventNameValue = event[eventKey] as String
                                                    val eventNameMapping = le.o08g.p033 as Map<*, *>
                                                    if (eventNameMapping.containsKey(eventNameValue)) {
                                                        val standardName = eventNameMapping[eventNameValue] as le.b_2?
                                                        eventNameValue = standardName?.a ?: ""
                                                    }
                                                    eventData[name] = eventNameValue
                                                    // Once the name is stored, skip the EVENT_TIME check
                                                    // for this key.
                                                    continue
                                                }
                                                if (customEventField == le.e_2.EVENT_TIME &&
                                                    event[eventKey] as Int? != null
                                                ) {
                                                    eventData[name] =
                                                        le.o08g.p011(event[eventKey] as Any, eventKey) as Any
                                                }
                                            } catch (e: ClassCastException) {
                                                yj.o04c.p099(
                                                    z_2.APP_EVENTS,
                                                    "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents ClassCastException: \n %s ",
                                                    com.bumptech.glide.o05v.i(e)
                                                )
                                            }
                                        }
                                    }
                                }
                                // custom_data is added only when at least one field mapped into
                                // it.
                                if (customData.isNotEmpty()) {
                                    eventData["custom_data"] = customData
                                }
                                result.add(eventData)
                            }
                            result
                        }
                        if (convertedEvents != null) {
                            customEvents.addAll(convertedEvents)
                        }
                    } else {
                        val otherField = le.o04c.values().firstOrNull { it.a == key }
                        if (otherField != null) {
                            restOfData[key] = value
                        }
                    }
                }

                val installTimestamp = params["install_timestamp"]
                val commonFields = LinkedHashMap<String, Any>()
                commonFields["action_source"] = "app"
                commonFields["user_data"] = userData
                commonFields["app_data"] = appData
                // Keys in restOfData replace any same-named common field set above.
                commonFields.putAll(restOfData)
                // Branching on ordinal ties this to the declaration order of le.o01z; reordering
                // its constants changes which branch runs.
                if (eventType.ordinal == 0) {
                    // An install without install_timestamp produces no event.
                    if (installTimestamp != null) {
                        val installEvent = LinkedHashMap<String, Any>()
                        installEvent.putAll(commonFields)
                        installEvent["event_name"] = "MobileAppInstall"
                        installEvent["event_time"] = installTimestamp
                        transformedEvents = listOf(installEvent)
                    }
                } else if (eventType.ordinal == 1 && customEvents.isNotEmpty()) {
                    val events = ArrayList<Map<String, Any>>()
                    for (customEvent in customEvents) {
                        val merged = LinkedHashMap<String, Any>()
                        merged.putAll(commonFields)
                        // Event fields are put after the common ones, so a key present in both
                        // takes the event's value.
                        merged.putAll(customEvent)
                        events.add(merged)
                    }
                    transformedEvents = events
                }
            }
        }

        if (transformedEvents == null) {
            return
        }
        le.o10j.p022().addAll(transformedEvents)
        // Keep at most 1000 queued events, dropping the oldest ones
        val overflow = Math.max(0, le.o10j.p022().size - 1000)
        if (overflow > 0) {
            le.o10j.p044 = le.o10j.p022().drop(overflow) as MutableList<Map<String, Any>>
        }
        // At most 10 events go out per call. They are taken from the front and removed from the
        // queue before sending, and the rest wait for a later call.
        val batchSize = Math.min(le.o10j.p022().size, 10)
        val batch = le.o10j.p022().slice(0 until batchSize)
        le.o10j.p022().subList(0, batchSize).clear()

        val body = LinkedHashMap<String, Any>()
        body["data"] = JSONArray(batch)
        body["accessKey"] = le.o10j.p033.p033
        val jsonBodyStr = JSONObject(body)
        yj.o04c.p099(
            z_2.APP_EVENTS,
            "CAPITransformerWebRequests",
            "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
            url,
            request,
            jsonBodyStr.toString(2)
        )
        val requestBody = jsonBodyStr.toString()
        val headers = mapOf("Content-Type" to "application/json")
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            for (key in headers.keys) {
                connection.setRequestProperty(key, headers[key])
            }
            // POST is set just above, so output is always enabled here.
            connection.doOutput = connection.requestMethod == "POST" || connection.requestMethod == "PUT"
            // Waits up to 60 s to connect.
            connection.connectTimeout = 60000
            val outputStream = BufferedOutputStream(connection.outputStream)
            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            writer.write(requestBody)
            writer.flush()
            writer.close()
            outputStream.close()
            val connResponseSB = StringBuilder()
            // The response body is read only for codes in p011; the code itself is passed on
            // either way.
            if (le.o10j.p011.contains(connection.responseCode)) {
                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                    var line = reader.readLine()
                    while (line != null) {
                        connResponseSB.append(line)
                        line = reader.readLine()
                    }
                }
            }
            yj.o04c.p099(
                z_2.APP_EVENTS,
                "CAPITransformerWebRequests",
                "\nResponse Received: \n%s\n%s",
                connResponseSB.toString(),
                connection.responseCode
            )
            val responseCode = connection.responseCode
            x_2.x(DispatchRunnable(18, responseCode, batch))
        } catch (e: UnknownHostException) {
            yj.o04c.p099(
                z_2.APP_EVENTS,
                "CAPITransformerWebRequests",
                "Connection failed, retrying: \n%s",
                e.toString()
            )
            // An unknown host is passed on as status 503 with the same batch, matching the retry
            // log message.
            x_2.x(DispatchRunnable(18, 503, batch))
        } catch (e: IOException) {
            yj.o04c.p099(
                z_2.DEVELOPER_ERRORS,
                "CAPITransformerWebRequests",
                "Send to server failed: \n%s",
                e.toString()
            )
*/
        }
    }
}
