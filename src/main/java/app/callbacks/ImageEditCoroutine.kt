/*
 * Records a like or dislike for kinds 0 to 5 and returns Unit without any network call. For every
 * other kind it builds a multipart request from the country codes, uid, the image file and an
 * optional issue image, sends it to createRemoveObjects, and wraps the reply in a result bean:
 * RemoveObjectV1ResultBean for kind 6 and SearchResultBean otherwise. invoke only runs execute and
 * throws its value away, so a caller that needs the bean must call execute itself. Any exception
 * other than cancellation becomes status -103.
 */
package app.callbacks

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.ai.avatar.face.portrait.app.model.withMd5
import com.ai.avatar.face.portrait.app.utils.FeedbackStateStore
import com.ai.avatar.face.portrait.app.utils.FeedbackType
import com.bumptech.glide.o04c
import com.bumptech.glide.o05v
import home.ApiServices
import java.io.File

class ImageEditCoroutine(private val imagePath: String, private val kind: Int, private val issuePath: String?) : suspend (CoroutineScope) -> Unit {
    /** Started as a coroutine body (launch), which runs execute and drops its result. */
    constructor(imagePath: String, kind: Int, issuePath: String?, completion: Continuation<*>?) : this(imagePath, kind, issuePath)

    override suspend fun invoke(scope: CoroutineScope) {
        execute()
    }


    // 使用协程来执行提交操作
    suspend fun execute(): Any {
        // Even kinds save LIKED and odd kinds save DISLIKED: 0 and 1 are "Swap", 2 and 3 are
        // "Future Baby", 4 and 5 are "Retake". Any other value, such as 7 or -1, falls through to
        // the request below and gets a SearchResultBean.
        when(kind) {
            0->{
                FeedbackStateStore.saveFeedbackState("Swap",imagePath,issuePath, FeedbackType.LIKED)
                return Unit
            }

            1->{
                FeedbackStateStore.saveFeedbackState("Swap",imagePath,issuePath, FeedbackType.DISLIKED)
                return Unit
            }

            2->{
                FeedbackStateStore.saveFeedbackState("Future Baby",imagePath,issuePath, FeedbackType.LIKED)
                return Unit
            }

            3->{
                FeedbackStateStore.saveFeedbackState("Future Baby",imagePath,issuePath, FeedbackType.DISLIKED)
                return Unit
            }

            4->{
                FeedbackStateStore.saveFeedbackState("Retake",imagePath,issuePath, FeedbackType.LIKED)
                return Unit
            }

            5->{
                FeedbackStateStore.saveFeedbackState("Retake",imagePath,issuePath, FeedbackType.DISLIKED)
                return Unit
            }
        }

        // Both branches send the same request. They differ only in the bean type and in how the
        // status is chosen.
        return try {
            if(kind == 6) {
                // withMd5 is applied to the three text fields only. The file parts are merged in
                // afterwards, so they are not part of what it covers.
                val params = hashMapOf(
                    "localeCountryCode" to o05v.p077(),
                    "simCountryCode" to o05v.p100(),
                    "uid" to o04c.p088()
                ).withMd5()

                val file = File(imagePath)

                val mutableParams = mutableMapOf("img" to file)

                // A null, empty or whitespace-only issuePath adds no issueImg part, so the request
                // then carries only "img".
                issuePath?.takeUnless { it.isBlank() }?.let {
                    mutableParams["issueImg"] = File(it)
                }

                // The map plus keeps all keys from both maps. The text keys and file keys do not
                // overlap, so nothing is overwritten before toMultipartBody turns them into parts.
                val response = ApiServices.longTaskApi.createRemoveObjects(
                    (params + mutableParams).toMultipartBody()
                )

                val resBody = response.data

                // A ret of 200 with null data still falls to the failure branch, which then
                // carries server status 200 and no request id.
                if (response.ret == 200 && resBody != null) {

                    RemoveObjectV1ResultBean(
                        request_id = resBody.request_id,
                        // 带问题图片时状态固定为 4
                        status = if (issuePath.isNullOrBlank()) resBody.status else 4,
                        serverStatus = 200
                    )
                } else {
                    RemoveObjectV1ResultBean(
                        serverStatus = response.ret
                    )
                }

            }else{
                val params = hashMapOf(
                    "localeCountryCode" to o05v.p077(),
                    "simCountryCode" to o05v.p100(),
                    "uid" to o04c.p088()
                ).withMd5()

                val file = File(imagePath)

                val mutableParams = mutableMapOf("img" to file)

                issuePath?.takeUnless { it.isBlank() }?.let {
                    mutableParams["issueImg"] = File(it)
                }

                val response = ApiServices.longTaskApi.createRemoveObjects(
                    (params + mutableParams).toMultipartBody()
                )

                val resBody = response.data

                // On success the status is always 4, whether or not an issue image was sent.
                if (response.ret == 200 && resBody != null) {

                    SearchResultBean(
                        request_id = resBody.request_id,
                        status = 4
                    )
                } else {
                    // The failure ret is stored in status, since this bean has no code field set
                    // here.
                    SearchResultBean(
                        status = response.ret
                    )
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops normally instead of reporting
            // -103.
            if (e is CancellationException) throw e
            if(kind == 6){
                // 异常时返回错误码 -103
                RemoveObjectV1ResultBean(serverStatus = -103)
            }else{
                SearchResultBean(status = -103)
            }
        }
    }
}
