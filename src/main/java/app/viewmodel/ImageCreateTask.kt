/*
 * Runs one image generation request for FilterViewModel2 and reports the outcome through the view
 * model's runFilterOnIo with a status code and the res callback. A non-empty prompt skips the
 * network: after a 3-second delay, a successful FilterImageResultBean is built from the
 * constructor fields. Otherwise creatingRequest runs on the IO dispatcher. A 200 response with a
 * request id is saved on the view model and, when canCreate is set, handed to BackgroundTaskLambda
 * in the view model's ioScope. Other responses report their own code, an IOException reports -102,
 * and any other exception reports -103.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.model.CreatingBean
import com.ai.avatar.face.portrait.app.model.FilterImageResultBean
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图片生成协程：已有 prompt 时延迟后直接返回结果，否则创建图片任务；成功后保存请求信息并启动后台任务，失败时回调错误码。
 */
internal class ImageCreateTask(
    private val prompt: String?,
    private val orderNo: String?,
    private val fileName: String?,
    private val scolor: String?,
    private val reqBody: String?,
    private val uploadImg: String?,
    private val canOverride: Boolean,
    private val color: String?,
    private val viewModel: FilterViewModel2,
    private val res: Function3<Any?, Any?, Any?, Any?>?,
    private val totalCount: Int,
    private val successCount: Int,
    private val token: String?,
    private val templateId: Int,
    private val type: Int,
    private val maxTimes: (String) -> Unit,
    private val canCreate: Boolean
) {
    companion object {
        /**
         * The form FilterViewModel2 launches, under the names of its filter request: the demo
         * result url, style, category, style display name, photo path, category name, hotspot flag
         * and source, gender, face counts and the second photo. Builds the task and runs it.
         */
        suspend operator fun invoke(
            avatarUrl: String?,
            avatarId: String?,
            imageResId: String?,
            from: String?,
            styleId: String?,
            part: String?,
            isCustom: Boolean,
            fromType: String?,
            vm: FilterViewModel2,
            onResult: Function3<Any?, Any?, Any?, Any?>?,
            mode: Int,
            tokenCost: Int,
            progress: Int,
            isPar: String?,
            workerCount: Int,
            clickFn: Function1<Any?, Any?>?,
            shouldCache: Boolean,
        ) {
            // Arguments go to the constructor in its own order, so fromType fills fileName,
            // progress fills type and workerCount fills templateId. clickFn is wrapped so that a
            // null callback makes maxTimes do nothing.
            ImageCreateTask(
                avatarUrl, avatarId, fromType, imageResId, from, styleId, isCustom, part, vm, onResult,
                mode, tokenCost, isPar, workerCount, progress, { id -> clickFn?.invoke(id) }, shouldCache,
            ).run()
        }
    }

    suspend fun run() {
        try {
            // A non-empty prompt becomes the only url of the result, so no create request is sent.
            if (!prompt.isNullOrEmpty()) {
                delay(3000)
                val response = FilterImageResultBean(
                    status = 1,
                    uid = com.bumptech.glide.o04c.p088(),
                    url = listOf(prompt),
                    style = orderNo,
                    cateId = fileName,
                    styleDisplay = scolor,
                    filePath = reqBody,
                    cateName = uploadImg,
                    isFromHotSpot = canOverride,
                    hotSpotSource = color
                )
                // Reports status 200 with no message, and the return keeps the request path from
                // also running.
                viewModel.runFilterOnIo(res, response, 200, null)
                return
            }
            
            // A null orderNo is sent as an empty string.
            val result = withContext(Dispatchers.IO) {
                creatingRequest(
                    orderNo ?: "",
                    type,
                    totalCount,
                    reqBody,
                    successCount,
                    token,
                    templateId
                )
            }

            val bean: CreatingBean = result
            // Inside this block, requestJob, resultJob and runFilterOnIo resolve to the view
            // model's members.
            viewModel.run {
                // Both checks must pass. For example, status 200 with an empty request_id falls
                // through and is reported as code 200 with bean.msg.
                if (bean.statusCode == 200 && bean.request_id.isNotEmpty()) {
                    // maxTimes receives the request id before the request info is saved.
                    maxTimes(bean.request_id)
                    viewModel.saveLastRequestInfo(
                        orderNo,
                        fileName,
                        scolor,
                        bean.request_id,
                        reqBody,
                        uploadImg,
                        totalCount,
                        successCount,
                        canOverride,
                        color
                    )
                    // Without canCreate the request is saved but not followed: requestJob is
                    // cleared, no background task starts and res is not called here.
                    if (!canCreate) {
                        requestJob = null
                        return
                    }
                    // Launched in ioScope rather than as a child of this coroutine, and its Job is
                    // kept in resultJob.
                    val launched = viewModel.ioScope.launch {
                        BackgroundTaskLambda(viewModel, bean, res).invoke()
                    }
                    resultJob = launched
                    return
                }

                runFilterOnIo(res, null, bean.statusCode, bean.msg)
                return
            }
        } catch (e: IOException) {
            // I/O failures are reported as -102 with no message.
            viewModel.runFilterOnIo(res, null, -102, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every other failure maps to -103. Coroutine cancellation is rethrown above instead.
            e.printStackTrace()
            viewModel.runFilterOnIo(res, null, -103, null)
        }
    }
}
