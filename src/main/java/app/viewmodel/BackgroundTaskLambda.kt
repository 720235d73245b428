package app.viewmodel

import com.ai.avatar.face.portrait.app.model.CreatingBean
import kotlinx.coroutines.coroutineScope

/**
 * The polling step of a filter request, launched by ImageCreateTask once the server has created
 * the task: polls the task named by [bean]'s request id until it leaves the queued and generating
 * states, then hands the last result to [res] on the main thread. A poll that brings back nothing
 * is reported with code -103, like the other failures of the request.
 */
internal class BackgroundTaskLambda(
    private val viewModel: FilterViewModel2,
    private val bean: CreatingBean,
    private val res: Function3<Any?, Any?, Any?, Any?>?,
) {
    suspend fun invoke() {
        coroutineScope {
            val result = viewModel.pollFilterResult(viewModel, bean.request_id, this)
            val code = if (result != null) 200 else -103
            viewModel.runFilterOnIo(res, result, code, bean.request_id)
        }
    }
}
