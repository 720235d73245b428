/*
 * A FlowCollector whose emit picks one of six behaviours by kind: handing a constraints state to a
 * listener, recording a failure thrown downstream, passing values while a predicate holds, keeping
 * the first match, running an action before each value, and turning a list of AiToolFuncBean into
 * cards for an adapter. What primary and secondary hold depends on kind, and each branch casts
 * them, so a wrong pair fails with ClassCastException on the first emit. The card branch maps each
 * bean to a title, description and drawable, then submits the resulting list to the adapter held
 * in primary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tools

import app.aitools.AiToolsFragment
import androidx.work.impl.model.WorkSpec as CountdownTickTimer
import app.ui.adapter.AiToolsAdapter
import app.ui.adapter.AiToolsListItem
import app.ui.adapter.MundoHelpersKt.firstNonBlank
import com.ai.avatar.face.portrait.app.R
import com.ai.avatar.face.portrait.app.constants.MundoFunc
import com.ai.avatar.face.portrait.app.model.AiToolFuncBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Collector whose behaviour is selected by [kind]. */
class AiToolCardBuilder(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : FlowCollector<Any?> {

    /**
     * Builds kind 4, with downstream as primary and action as secondary, so the action runs before
     * each value is forwarded.
     */
    constructor(downstream: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(4, downstream, action)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a ConstraintsState; the listener comes from primary, and
                // secondary is passed through as its CountdownTickTimer argument.
                val state = value as ConstraintsState
                (primary as ConstraintListener).onConstraintsStateChanged(secondary as CountdownTickTimer, state)
            }
            1 -> {
                // Remembers a failure raised downstream before passing it on
                try {
                    (primary as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (secondary as Ref.ObjectRef<Throwable?>).element = e
                    // The failure is rethrown, so recording it in the Ref does not swallow it; the
                    // caller reads the Ref to tell a downstream failure from its own.
                    throw e
                }
            }
            2 -> {
                // Passes values on while the predicate holds, then stops the flow
                if ((primary as suspend (Any?) -> Boolean)(value)) {
                    (secondary as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector as its owner, so the operator that
                    // catches it can tell its own abort from one raised by another collector.
                    throw AbortFlowException(this)
                }
            }
            3 -> {
                // Keeps the first value matching the predicate and stops the flow
                if ((primary as suspend (Any?) -> Boolean)(value)) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    // Values that fail the predicate are dropped, and if none matches, the Ref
                    // keeps whatever it already held.
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                // Runs the action before passing the value on
                (secondary as suspend (Any?) -> Unit)(value)
                (primary as FlowCollector<Any?>).emit(value)
            }
            else -> buildCard(value as List<AiToolFuncBean>)
        }
    }

    /**
     * Needs the fragment in secondary and the adapter in primary, and replaces the adapter's whole
     * list on each emission. For example, a bean mapping to ENHANCE with no titles of its own,
     * plus a bean with an unknown typeId, yields one card titled from hd_image with img_ai_hd.
     */
    private fun buildCard(list: List<AiToolFuncBean>) {
        val fragment = secondary as AiToolsFragment
        val result = ArrayList<AiToolsListItem>()

        for (type in list) {
            // This is fetched once per bean, so it throws only when the fragment is detached and
            // the list is non-empty; an empty list submits an empty list.
            val context = fragment.requireContext()
            val item: AiToolsListItem?
            val func = MundoFunc.from(type.typeId)
            // A typeId that MundoFunc.from does not recognise yields no card, and that bean is
            // skipped.
            if (func != null) {
                val typeId = type.typeId
                val cover = type.cover
                // A null cover becomes an empty URL rather than a null one.
                val imgUrl = cover ?: ""
                val titleLans = type.titleLans
                val title = type.title
                // The resource string is only the last candidate for the title; funcs not listed
                // here contribute an empty string.
                val buildCard: String = when (func) {
                    MundoFunc.ENHANCE -> context.getString(R.string.hd_image)
                    MundoFunc.ANIMATE_PHOTOS -> context.getString(R.string.ai_tools_card_title_animate_photo)
                    MundoFunc.AI_PHOTO -> context.getString(R.string.app_name)
                    MundoFunc.RETAKE -> context.getString(R.string.ai_tools_card_title_ai_retake)
                    MundoFunc.REMOVE_OBJECT -> context.getString(R.string.ai_tools_card_title_remove_objects)
                    MundoFunc.SWAP -> context.getString(R.string.swap_face_text)
                    MundoFunc.FUTURE_BABY -> context.getString(R.string.ai_tools_card_title_ai_baby)
                    MundoFunc.AGING -> context.getString(R.string.ai_tools_card_title_ai_aging)
                    MundoFunc.AI_FILTER -> context.getString(R.string.ai_filter)
                    MundoFunc.RESTORE -> context.getString(R.string.fix_old_photo)
                    else -> ""
                }
                val firstNonBlank = firstNonBlank(titleLans, title, buildCard)
                val subTitleLans = type.subTitleLans
                val subTitle = type.subTitle
                val str: String = when (func) {
                    MundoFunc.ENHANCE -> context.getString(R.string.ai_tools_card_desc_hd_image)
                    MundoFunc.ANIMATE_PHOTOS -> context.getString(R.string.ai_tools_card_desc_animate_photo)
                    MundoFunc.AI_PHOTO -> context.getString(R.string.ai_tools_card_desc_ai_photo)
                    MundoFunc.RETAKE -> context.getString(R.string.ai_tools_card_desc_ai_retake)
                    MundoFunc.REMOVE_OBJECT -> context.getString(R.string.ai_tools_card_desc_remove_objects)
                    MundoFunc.SWAP -> context.getString(R.string.ai_tools_card_desc_swap_face)
                    MundoFunc.FUTURE_BABY -> context.getString(R.string.ai_tools_card_desc_ai_baby)
                    MundoFunc.AGING -> context.getString(R.string.ai_aging_timelapse)
                    MundoFunc.AI_FILTER -> context.getString(R.string.ai_tools_card_desc_ai_filter)
                    MundoFunc.RESTORE -> context.getString(R.string.ai_tools_card_desc_fix_old_photo)
                    else -> ""
                }
                val firstNonBlank2 = firstNonBlank(subTitleLans, subTitle, str)
                // The drawable is chosen by func and falls back to img_ai_photo for funcs not
                // listed.
                item = AiToolsListItem(
                    typeId,
                    imgUrl,
                    when (func) {
                        MundoFunc.ENHANCE -> R.drawable.img_ai_hd
                        MundoFunc.ANIMATE_PHOTOS -> R.drawable.img_ai_animate
                        MundoFunc.AI_PHOTO -> R.drawable.img_ai_photo
                        MundoFunc.RETAKE -> R.drawable.img_ai_retake
                        MundoFunc.REMOVE_OBJECT -> R.drawable.img_ai_remove_objects
                        MundoFunc.SWAP -> R.drawable.img_ai_swap_face
                        MundoFunc.FUTURE_BABY -> R.drawable.img_ai_baby
                        MundoFunc.AGING -> R.drawable.img_aging_bg
                        MundoFunc.AI_FILTER -> R.drawable.img_ai_filter
                        MundoFunc.RESTORE -> R.drawable.img_ai_fix_old
                        else -> R.drawable.img_ai_photo
                    },
                    firstNonBlank,
                    firstNonBlank2
                )
            } else {
                item = null
            }
            // Cards keep the order of the input list, with unrecognised beans left out.
            if (item != null) {
                result.add(item)
            }
        }
        (primary as AiToolsAdapter).submitList(result, null)
    }
}
