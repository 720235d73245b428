/*
 * Holds three FilterResultConfirmActivity steps: queue the pending request for regeneration on the
 * IO dispatcher, dismiss the session, or continue with the image stack's top image.
 */
package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.TaskType
import app.common.TaskCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 线程中以 FILTER_REGENERATE 类型重新生成 */
internal suspend fun FilterResultConfirmActivity.submitRegenerate() {
    val type = TaskType.FILTER_REGENERATE
    val requestId = pendingRequestId
    withContext(Dispatchers.IO) {
        TaskCoroutine.addTask(requestId, this@submitRegenerate, type)
    }
}

internal suspend fun FilterResultConfirmActivity.restoreSession() {
    dismissSession()
}

/** 以图片栈顶部的图片及其来源继续处理 */
internal suspend fun FilterResultConfirmActivity.navigateWithTopImage() {
    // A missing top image is passed on as an empty string rather than null.
    navigateToGenerate(binding.imageStack.topImage ?: "", binding.imageStack.topSource)
}
