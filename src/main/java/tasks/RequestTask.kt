package tasks

import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import home.ApiService
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException

/**
 * The remove-object request of the brush screens, run as a coroutine body: the photo at imagePath
 * and the brushed mask at maskPath go to api/v2/photo/removeObjects (as img and issueImg), and the
 * created task comes back for polling. Kind 6 answers with a RemoveObjectV1ResultBean
 * (serverStatus is the server's code), kind 7 with a SearchResultBean (status is the server's code
 * when nothing was created). A failed request gives an empty request id: serverStatus or status
 * -102 when the network failed, -103 on any other failure. The completion before the kind is always null and is not kept.
 */
class RequestTask(
    @JvmField val imagePath: String,
    @JvmField val kind: Int,
    @JvmField val maskPath: String?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        var ret = -103
        var requestId = ""
        var status = 0
        var message = ""
        try {
            val params = bodyMapOf().toMutableMap()
            params["img"] = File(imagePath)
            // Without a mask file nothing is brushed, and no issueImg part is sent.
            if (!maskPath.isNullOrBlank() && File(maskPath).isFile) {
                params["issueImg"] = File(maskPath)
            }
            val response = ApiService.instance.createRemoveObjects(params.toMultipartBody())
            ret = response.ret
            val task = response.data
            if (ret == 200 && task != null) {
                requestId = task.request_id
                status = task.status
                message = task.message
            }
        } catch (e: IOException) {
            ret = -102 // the network failed
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (kind == 6) {
            RemoveObjectV1ResultBean(request_id = requestId, status = status, message = message, serverStatus = ret)
        } else {
            SearchResultBean(request_id = requestId, status = if (requestId.isEmpty()) ret else status, message = message)
        }
    }
}
