/*
 * Runs one video creation through CreateVideoCoroutine on the IO dispatcher, then passes the
 * result to the result callback on the main thread and clears the view model's job. Any exception
 * becomes VideoCreateResult(-103, null), so the callback is called even on failure.
 */
package app.viewmodel

import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频生成协程：调用 CreateVideoCoroutine 获取视频结果并在主线程回调给使用者，失败时记录错误并回调 -103 结果。
 */
internal class VideoCreateTask(
    private val viewModel: MainViewModel2,
    private val frames: Int,
    private val template_id: List<*>,
    private val fps: Int,
    private val giftFrames: String,
    private val duration: Int?,
    private val promt: Int,
    private val endup: (Any?) -> Unit,
    private val result: (VideoCreateResult?) -> Unit
) {
    suspend fun run() {
        // The result is held in a Ref so that CallbackInvokeCoroutine can read it.
        val holder = Ref.ObjectRef<VideoCreateResult?>()
        try {
            holder.element = withContext(Dispatchers.IO) {
                CreateVideoCoroutine(duration, giftFrames, frames, promt, fps, template_id as List<String>?, null, viewModel) { uploaded, _ -> endup(uploaded) }.createVideo()
            }
        } catch (e: Exception) {
            com.bumptech.glide.o06f.y()
            e.printStackTrace()
            holder.element = VideoCreateResult(-103, null)
        }
        withContext(Dispatchers.Main) {
            CallbackInvokeCoroutine(result, holder, null, 1).invokeSuspend(Unit)
        }
        viewModel.job = null
    }
}
