package app.span

import androidx.lifecycle.lifecycleScope
import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import home.AiTaskStatus as AnalyticsHolder
import home.ErrorCode
import kotlinx.coroutines.launch

// The app's kinds of TypefaceSpanAction; the class as first written, with its library-copy kinds, stays out of the build in
// TypefaceSpanAction.kt (tools/out-of-build.txt).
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
