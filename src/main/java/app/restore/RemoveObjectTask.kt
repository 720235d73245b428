package app.restore

import app.removeobject.result.RemoveObjectViewModel
import functions.ClickFunction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Polls a remove-object task whose request id is known and hands the result (a failed one when
 * the poll got no answer) to [handler] on the view model's dispatcher ([kind] 19, the remove-object
 * screen). The completion is the launcher's form and is not kept.
 */
class RemoveObjectTask(
    @JvmField val viewModel: RemoveObjectViewModel,
    @JvmField val handler: ClickFunction,
    @JvmField val requestId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.requestRemoveV1(viewModel, requestId, scope)
        viewModel.saveRemoveV1Result(handler, result)
    }
}
