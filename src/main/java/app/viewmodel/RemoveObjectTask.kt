// Library copies (which reach library internals no app code reaches), kinds of another version that nothing builds
// and the first forms of rewritten steps stay here in block comments that start "Not compiled"; the rest builds.
package app.viewmodel

import com.ai.avatar.face.portrait.app.BaseApplication
import com.ai.avatar.face.portrait.app.model.AvatarResultBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectV1ResultBean
import com.ai.avatar.face.portrait.app.model.RemoveObjectsCreatingBean
import com.ai.avatar.face.portrait.app.model.SearchResultBean
import com.ai.avatar.face.portrait.app.model.bodyMapOf
import com.ai.avatar.face.portrait.app.model.toMultipartBody
import com.ai.avatar.face.portrait.app.model.withMd5
import com.ai.avatar.face.portrait.app.utils.ApiResult
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils
import com.cipher.CipherUtils
import home.ApiService
import home.ErrorCode
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException

/**
 * 按 callType 执行对应的请求，input 为请求 id（创建消除任务时为图片路径）
 */
class RemoveObjectTask(
    private val input: String,
    private val callType: Int,
) {

    companion object {
        /** The remove-object result query the search screens poll: the task's state and outputs. */
        suspend operator fun invoke(input: String): SearchResultBean = RemoveObjectTask(input, 12).querySearchResult()
    }

    /**
     * Return type depends on callType, so callers must cast. Any callType not listed below, negative
     * ones included, falls through to querySearchResult.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (callType) {
        0 -> reportRequest()
        1 -> notifyRequest()
        2 -> queryAvatarResult()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        3 -> queryRequest()
        4 -> queryRequestState()
*/
        5 -> searchResult()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        6 -> queryRequestDetail()
        7 -> queryRequestOutput()
*/
        8 -> loadRetakeResult()
        9 -> createRemoveObjectsTask()
        10 -> queryRemoveObjectV1Result()
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        11 -> RequestProcessor().process(input)
*/
        else -> querySearchResult()
    }

    /**
     * The response is ignored, and any failure is only printed, so callers get Unit either way.
     */
    private suspend fun reportRequest() {
        try {
            val uid = com.bumptech.glide.o04c.p088()
            // The signature is md5 over input, uid and key joined with no separator, in that
            // order. Reordering the parts changes the hash.
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            // linkedMapOf keeps the fields in insertion order: uid, request_id, md5.
            val submitBodyMap = linkedMapOf<String, Any>("uid" to uid, "request_id" to input, "md5" to sign)
            BaseApplication.apiClient.create(ApiService::class.java).insertFeedback(submitBodyMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun notifyRequest() {
        try {
            val uid = com.bumptech.glide.o04c.p088()
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val submitBodyMap = linkedMapOf<String, Any>("uid" to uid, "request_id" to input, "md5" to sign)
            BaseApplication.apiClient.create(ApiService::class.java).subscribeNotice(submitBodyMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any failure is only printed and returns null, so null covers both "no data" and "request
     * failed".
     */
    private suspend fun queryAvatarResult(): AvatarResultBean? {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val submitBodyMap = linkedMapOf<String, Any>("uid" to uid, "request_id" to input, "md5" to sign)
            val apiResponse = BaseApplication.apiClient.create(ApiService::class.java).getAvatarResult(submitBodyMap)
            apiResponse.ret
            apiResponse.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
        }
    }

    private suspend fun queryRequest(): ApiResult<Any?> {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val api = ApiService.instance
            val submitBodyMap = mapOf("uid" to uid, "request_id" to input, "md5" to sign)
            ApiResult(api.queryRequest(submitBodyMap).data)
        } catch (e: IOException) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -102)
        } catch (e: Exception) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -103)
        }
    }

    private suspend fun queryRequestState(): ApiResult<Any?> {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val api = ApiService.instance
            val submitBodyMap = mapOf("uid" to uid, "request_id" to input, "md5" to sign)
            ApiResult(api.queryRequestState(submitBodyMap).data)
        } catch (e: IOException) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -102)
        } catch (e: Exception) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -103)
*/
        }
    }

    private suspend fun searchResult(): ApiResult<Any?> {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            // The literal "4" is signed between input and uid, in step with the "type" to 4 field
            // below. Change both together or the md5 no longer covers the body as sent.
            val sign = CipherUtils.md5((input + "4" + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val api = ApiService.instance
            val submitBodyMap = mapOf("uid" to uid, "request_id" to input, "type" to 4, "md5" to sign)
            val resultList = api.searchTasks(submitBodyMap).data
            //取出与当前请求 id 对应的结果
            ApiResult(resultList?.firstOrNull { it.request_id == input })
        } catch (e: IOException) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -102)
        } catch (e: Exception) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -103)
        }
    }

/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
    private suspend fun queryRequestDetail(): ApiResult<Any?> {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val api = ApiService.instance
            val submitBodyMap = mapOf("uid" to uid, "request_id" to input, "md5" to sign)
            ApiResult(api.queryRequestDetail(submitBodyMap).data)
        } catch (e: IOException) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -102)
        } catch (e: Exception) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -103)
        }
    }

    private suspend fun queryRequestOutput(): ApiResult<Any?> {
        return try {
            val uid = com.bumptech.glide.o04c.p088()
            val sign = CipherUtils.md5((input + uid + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val api = ApiService.instance
            val submitBodyMap = mapOf("uid" to uid, "request_id" to input, "md5" to sign)
            ApiResult(api.queryRequestOutput(submitBodyMap).data)
        } catch (e: IOException) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -102)
        } catch (e: Exception) {
            ErrorCode.ERROR_OTHER
            ApiResult(code = -103)
        }
    }

*/
    private suspend fun loadRetakeResult(): String {
        // A missing stored result comes back as an empty string, never null.
        return MediaFileUtils.copyToAppFiles(BaseApplication.instance, "RETAKE_result", input) ?: ""
    }

    private suspend fun createRemoveObjectsTask(): RemoveObjectsCreatingBean {
        return try {
            val params = mutableMapOf("localeCountryCode" to com.bumptech.glide.o05v.p077(), "simCountryCode" to com.bumptech.glide.o05v.p100(), "uid" to com.bumptech.glide.o04c.p088()).withMd5()
            val api = ApiService.instance
            // The img file is added after withMd5, so it sits outside whatever withMd5 signs. Only
            // the three country and uid fields feed it.
            val multipartBody = (params + ("img" to File(input))).toMultipartBody()
            val apiResponse = api.createRemoveObjects(multipartBody)
            val resultData = apiResponse.data
            // serverStatus is overwritten with ret so callers see the server code even when data
            // is present. With no data, the bean reports status 2 and carries ret instead.
            if (resultData != null) {
                resultData.serverStatus = apiResponse.ret
                resultData
            } else {
                val errorCode = apiResponse.ret
/* Not compiled, kept as first written: a library copy, another version's kind, or the first form of a step that the code here now does.
                TaskConfig.defaultState
*/
                RemoveObjectsCreatingBean(status = 2, serverStatus = errorCode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorCode.ERROR_OTHER
            RemoveObjectsCreatingBean(serverStatus = -103)
        }
    }

    private suspend fun queryRemoveObjectV1Result(): RemoveObjectV1ResultBean {
        return try {
            // This request carries only request_id, with no uid or md5.
            val apiResponse = ApiService.instance.getRemoveObjectV1Result(bodyMapOf("request_id" to input))
            val resultData = apiResponse.data
            if (resultData == null) {
                RemoveObjectV1ResultBean(serverStatus = apiResponse.ret)
            } else {
                resultData.serverStatus = apiResponse.ret
                resultData
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorCode.ERROR_OTHER
            RemoveObjectV1ResultBean(serverStatus = -103)
        }
    }

    /**
     * This uses the same endpoint as queryRemoveObjectV1Result but maps the data to a
     * SearchResultBean. Without data, status holds the server ret code. An exception yields a
     * default bean rather than -103.
     */
    private suspend fun querySearchResult(): SearchResultBean {
        return try {
            //查询结果和状态
            val apiResponse = ApiService.instance.getRemoveObjectV1Result(bodyMapOf("request_id" to input))
            val taskData = apiResponse.data
            if (taskData == null) {
                SearchResultBean(status = apiResponse.ret)
            } else {
                val requestId = taskData.request_id
                val taskStatus = taskData.status
                val taskMsg = taskData.message
                // Blank img entries are dropped rather than passed on as empty URLs.
                val outputUrls = taskData.url.mapNotNull { urlBean -> urlBean.img.ifBlank { null } }
                SearchResultBean(
                    request_id = requestId,
                    status = taskStatus,
                    message = taskMsg,
                    resultList = outputUrls
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SearchResultBean()
        }
    }

}
