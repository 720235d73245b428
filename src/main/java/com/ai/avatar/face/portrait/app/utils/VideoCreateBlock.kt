package com.ai.avatar.face.portrait.app.utils

import com.ai.avatar.face.portrait.app.model.VideoCreateResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The IO step of a photo-to-video request: [request] gets the photo paths and gives the server's
 * answer. A failure, or an answer that is no VideoCreateResult, gives ret -103 with no request id.
 * The completion is the launchers' form, always null, and is not kept.
 */
class VideoCreateBlock(
    private val paths: ArrayList<*>,
    private val request: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> VideoCreateResult {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): VideoCreateResult = try {
        (request as Function1<Any?, Any?>).invoke(paths) as? VideoCreateResult ?: VideoCreateResult(-103, null)
    } catch (e: Exception) {
        e.printStackTrace()
        VideoCreateResult(-103, null)
    }
}
