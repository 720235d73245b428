/*
 * Bundles three unrelated behaviours behind one function type, chosen by caseIndex; the generic
 * capture fields and startIndex hold each case's inputs, which invoke casts back to concrete
 * types. Case 0 handles a VideoCreateResult for AIPhotosGenerateActivity: on success it refreshes
 * styles and saves photos in the background, otherwise it shows a mapped error state. Case 1
 * measures each ChildNode and places it. Case 2 records each StateObject read during a derived
 * state calculation at its smallest level.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.callbacks

import app.databinding.ActivityCommonGenerateBinding
import android.app.Application
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.internal.IntRef as StateRecord
import app.viewmodel.saveAiPhotos
import app.viewmodel.StyleViewModel2
import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosGenerateActivity
import com.ai.avatar.face.portrait.app.utils.AvatarUtils
import g0.ChildSpec
import androidx.compose.runtime.snapshots.StateObject
import g2.ChildLayout
import g2.ChildNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.DerivedState
import androidx.collection.MutableObjectIntMap
import java.io.Serializable

class GenerateCallback : (Any?) -> Any? {
    val caseIndex: Int
    val capture: Any?
    val capture2: Any?
    val startIndex: Int
    val capture3: Any?

    constructor(
        capture: Any?,
        capture2: Any?,
        startIndex: Int,
        capture3: Serializable?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.capture = capture
        this.capture2 = capture2
        this.startIndex = startIndex
        this.capture3 = capture3
    }

    /**
     * Always selects case 2, storing the map in capture3 and the position in startIndex; any
     * caseIndex other than 0 or 1 given to the public constructor also lands in that branch.
     */
    internal constructor(
        enclosingScope: DerivedState<*>?,
        currentRecord: StateRecord?,
        children2: MutableObjectIntMap<Any>?,
        position: Int
    ) {
        this.caseIndex = 2
        this.capture = enclosingScope
        this.capture2 = currentRecord
        this.capture3 = children2
        this.startIndex = position
    }

    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val activity = capture as AIPhotosGenerateActivity
                val imageUriList = capture2 as List<String>
                val activityLaunchIndex = capture3 as Int?
                val result = o as VideoCreateResult
                // -103 stands in when the result carries no code
                val errorCode = result.ret ?: -103
                // Both a 200 code and a non-empty requestId are needed, so a result with ret 200
                // but no requestId takes the error branch with errorCode 200.
                if (errorCode == 200 && !result.requestId.isNullOrEmpty()) {
                    android.support.v4.media.session.o02z.t(null, "aiphoto_creating_status")
                    var app_utils2 = com.bumptech.glide.o05v.p011
                    if (app_utils2 == null) {
                        app_utils2 =
                            StyleViewModel2(activity.applicationContext as Application).apply {
                                com.bumptech.glide.o05v.p011 = this
                            }
                    }
                    app_utils2.refresh()

                    val requestId = result.requestId ?: ""
                    // Saving runs on the IO dispatcher inside the activity's lifecycleScope, which
                    // keeps it off the main thread and cancels it with that scope; startIndex and
                    // the capture3 value are passed along unchanged.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        saveAiPhotos(
                            activity,
                            requestId,
                            imageUriList,
                            startIndex,
                            activityLaunchIndex
                        )
                    }
                } else {
                    android.support.v4.media.session.o02z.t(null, "aiphoto_exception_status")
                    // The pack screen below answers the face codes (40115, 40116) with its own dialog.
                    org.greenrobot.eventbus.EventBus.getDefault().post(com.ai.avatar.face.portrait.app.model.AIPhotoFinishPageFaceEvent(errorCode))
                    // The error state is chosen from the result code together with
                    // activity.errorCode; the close button is then made visible and errorShown is
                    // set.
                    AvatarUtils.showMappedErrorState(
                        activity.binding as ActivityCommonGenerateBinding,
                        errorCode,
                        activity.errorCode
                    )
                    (activity.binding as ActivityCommonGenerateBinding).closeButton.visibility = View.VISIBLE
                    activity.errorShown = true
                }
            }

            1 -> {
                val placeables = capture as Array<ChildNode?>
                val density = capture2 as ChildSpec
                val rawHorizontalMin = capture3 as IntArray
                val leftOffsets = o as ChildLayout
                var index = 0
                // Each node is measured before placement and takes the next rawHorizontalMin entry
                // in order, so that array needs at least as many entries as there are placeables;
                // a null node fails at the !!.
                for (placeable in placeables) {
                    placeable!!.measure()
                    // The weight is looked up in density.store by the node's index and the
                    // startIndex fixed at construction.
                    val childWeight = density.store.lookup(placeable.index, startIndex)
                    leftOffsets.placeChild(
                        placeable,
                        rawHorizontalMin[index++],
                        childWeight
                    )
                }
            }

            else -> {
                val enclosingScope = capture as DerivedState<*>?
                val currentRecord: StateRecord = capture2 as StateRecord
                val children2 = capture3 as MutableObjectIntMap<Any>
                val stateObject = o
                // Identity comparison against the captured derived state catches a calculation
                // that reads its own value.
                if (stateObject === enclosingScope) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (stateObject is StateObject) {
                    // Keep the smallest level recorded for this state object
                    val version = currentRecord.element - startIndex
                    // An absent key gives a negative index and so Int.MAX_VALUE, letting the new
                    // level win. With element 7 and startIndex 4, a new object gets 3, while one
                    // already stored at 1 keeps 1.
                    val keyIndex = children2.findKeyIndex(stateObject)
                    children2.set(
                        stateObject,
                        Math.min(
                            version,
                            if (keyIndex >= 0) children2.values[keyIndex] else Int.MAX_VALUE
                        )
                    )
                }
            }
        }
        return Unit
    }
}
