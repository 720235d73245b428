package app.viewmodel

import app.action.ActionLambda
import callback.UploadProgressCallback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import obvovan.SharedViewModel

/**
 * The animate screen's create job (CreateFlowCoroutine.kt's createVideo) as the coroutine body
 * that AnimateGenerateActivity launches; the completion is the launcher's form, always null.
 */
class CreateFlowCoroutine(
    private val vm: SharedViewModel,
    private val videoPathList: List<String>,
    private val limit: Int,
    private val serviceCallback: UploadProgressCallback,
    private val actionLambda: ActionLambda,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.createVideo(vm, videoPathList, limit, serviceCallback, actionLambda)
    }
}
