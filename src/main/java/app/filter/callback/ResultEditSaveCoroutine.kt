package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.bumptech.glide.o06f
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Like and dislike differ only in the last o06f call; both use the image stack's top request id.
 */
internal suspend fun ResultEditActivity.saveWithLike(requestId: String) {
    val toolName = getToolLabel(requestId)
    val requestId2 = binding.imageStack.topRequestId
    val imageUrl2 = o06f.I(binding.imageStack.topRequestId, requestId)
    o06f.c0(this, toolName, requestId2, imageUrl2)
}

internal suspend fun ResultEditActivity.saveWithDislike(requestId: String) {
    val toolName = getToolLabel(requestId)
    val requestId2 = binding.imageStack.topRequestId
    val imageUrl2 = o06f.I(binding.imageStack.topRequestId, requestId)
    o06f.W(this, toolName, requestId2, imageUrl2)
}

/**
 * The like (kind 0) and dislike (kind 1) saves that ResultEditClickListener launches in the screen's
 * scope for the top image's path. The completion is the launcher's form and is not kept.
 */
class ResultEditSaveCoroutine(
    private val activity: ResultEditActivity,
    private val imagePath: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) activity.saveWithLike(imagePath) else activity.saveWithDislike(imagePath)
    }
}
