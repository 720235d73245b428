// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.span

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.lifecycle.lifecycleScope
import text.spans.TextStyleSpan
import app.lambda2.SwitchLambda
import app.codec.TaggedDispatcher
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import home.AiTaskStatus as AnalyticsHolder
import home.ErrorCode
import kotlinx.coroutines.launch

/**
 * Handles a retake result for the activity, whatever the kind. receiver, extra and the arguments
 * must match the casts below, or a ClassCastException is thrown.
 */
internal class TypefaceSpanAction(
    private val kind: Int,
    private val receiver: Any,
    private val extra: Any
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
            0 -> {
                val text = receiver as Spannable
                val lambda = extra as SwitchLambda<*, *>
                val hint = a as ErrorHint
                val start = b as Int
                val end = c as Int
                val captured = lambda.captured as SwitchCaptured
                // Missing weight, slant and synthesis fall back to Weight.DEFAULT, 0 and 0xFFFF.
                val typeface = (captured.fontProvider as FontProvider)
                    .switchFont(
                        hint.source,
                        hint.weight ?: Weight.DEFAULT,
                        hint.slant?.value ?: 0,
                        hint.synthesis?.value ?: 0xFFFF
                    )
                // A FontResult is used directly. Anything else is wrapped in a TaggedDispatcher
                // chained to the current tracker and stored back, so captured.tracker always holds
                // the newest one.
                val face = when (typeface) {
                    is FontResult -> typeface.value
                    else -> {
                        val tracker = TaggedDispatcher(typeface, captured.tracker)
                        captured.tracker = tracker
                        tracker.value
                    }
                } as Typeface
                // Text typed at either edge of start..end does not pick up the style.
                text.setSpan(TextStyleSpan(1, face), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                return Unit
            }
*/
            else -> {
                val activity = receiver as ResultEditActivity
                val prompt = extra as String
                val bean = a as AIRetakeResultBean?
                val code = b as Int
                val message = c as List<String>?
                if (!activity.taskPending) {
                    val errorOther = ErrorCode.ERROR_OTHER
                    when (code) {
                        200 -> {
                            val result = bean
                            if (result != null) {
                                val status = result.status
                                val logger = AnalyticsHolder.COMPANION
                                // Success needs code 200, a non-null bean, status 1 and a
                                // non-empty url; every other case goes to handleTaskError with the
                                // same code and message.
                                if (status == 1 && result.url.isNotEmpty()) {
                                    activity.taskType = null
                                    activity.taskPending = false
                                    activity.retakeRunning = false
                                    activity.hideLoading()
                                    activity.updateButtons(true)
                                    activity.pendingClear = true
                                    activity.clearPrompt()
                                    // A blank request_id keeps the previous id: "" or "  " leaves
                                    // activity.requestId unchanged.
                                    val requestId = result.request_id
                                        .takeUnless { it.isBlank() }
                                        ?: activity.requestId
                                    activity.requestId = requestId
                                    // Runs in lifecycleScope, so the load is cancelled with the
                                    // activity.
                                    activity.lifecycleScope.launch { activity.loadTaskResultBitmap(requestId, result.url, prompt) }
                                    return Unit
                                }
                            }
                            activity.handleRetakeFailure(code, message)
                        }
                        else -> activity.handleRetakeFailure(code, message)
                    }
                }
                return Unit
            }
        }
    }
}
