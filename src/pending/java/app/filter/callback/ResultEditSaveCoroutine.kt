package app.filter.callback

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity
import com.bumptech.glide.o06f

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
