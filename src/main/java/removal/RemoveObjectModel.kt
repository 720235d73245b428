package removal

import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import home.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The object-removal job of the eraser: submits run on [workContext], the task is polled until it
 * leaves the queue, and the outcome is handed to the screen on the main thread.
 */
open class RemoveObjectModel(val workContext: CoroutineContext = Dispatchers.IO) {

    companion object {
        /** Polls every 1.5 s, at most this many times (3 minutes). */
        const val MAX_POLLS = 120

        /**
         * Polls the removal task [requestId] on [model]'s work context while it is queued (4) or
         * generating (3) and the server answers 200, until [scope] is cancelled or MAX_POLLS is
         * reached; the last answer, with the server's code in serverStatus (-103 on a failure).
         */
        @JvmStatic
        suspend fun pollResult(
            model: RemoveObjectModel,
            @Suppress("UNUSED_PARAMETER") owner: RemoveObjectModel,
            requestId: String,
            scope: CoroutineScope,
        ): RemoveObjectV1ResultBean = withContext(model.workContext) {
            var bean: RemoveObjectV1ResultBean
            var polls = 0
            do {
                delay(1500L)
                bean = try {
                    val response = ApiService.instance.getRemoveObjectV1Result(bodyMapOf("request_id" to requestId))
                    (response.data ?: RemoveObjectV1ResultBean(serverStatus = response.ret)).also { it.serverStatus = response.ret }
                } catch (e: Exception) {
                    RemoveObjectV1ResultBean(request_id = requestId, serverStatus = -103)
                }
                polls++
            } while (scope.isActive && bean.serverStatus == 200 && (bean.status == 3 || bean.status == 4) && polls < MAX_POLLS)
            bean
        }

        /** Hands [result] to [callback] on the main thread. */
        @JvmStatic
        suspend fun deliverResult(
            @Suppress("UNUSED_PARAMETER") model: RemoveObjectModel,
            callback: (RemoveObjectV1ResultBean) -> Unit,
            result: RemoveObjectV1ResultBean,
        ) {
            withContext(Dispatchers.Main) { callback(result) }
        }
    }
}
