package tasks

import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import home.ApiService
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A back-end request run as a coroutine body on the caller's work context. [kind] 6 submits an
 * object removal (api/v2/photo/removeObjects): the photo at [input] and the brushed mask at [extra];
 * it answers a RemoveObjectV1ResultBean carrying the new task's request_id and status, with the
 * server's code in serverStatus (-102 when the network failed, -103 on any other failure).
 * The completion is the launchers' form, always null, and is not kept.
 */
class RequestTask(
    private val input: String,
    val kind: Int,
    private val extra: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = submitRemoval()

    private suspend fun submitRemoval(): RemoveObjectV1ResultBean = try {
        val params = bodyMapOf().toMutableMap()
        params["img"] = File(input)
        extra?.let { params["issueImg"] = File(it) }
        val created = ApiService.instance.createRemoveObjects(params.toMultipartBody())
        val task = created.data
        if (task == null) {
            RemoveObjectV1ResultBean(serverStatus = created.ret)
        } else {
            RemoveObjectV1ResultBean(
                uid = task.uid,
                request_id = task.request_id,
                order_id = task.order_id,
                status = task.status,
                message = task.message,
                serverStatus = created.ret,
            )
        }
    } catch (e: IOException) {
        RemoveObjectV1ResultBean(serverStatus = -102)
    } catch (e: Exception) {
        e.printStackTrace()
        RemoveObjectV1ResultBean(serverStatus = -103)
    }
}
