/*
 * Holds a video creation reply: return code, request id, url, message.
 */
package com.ai.avatar.face.portrait.app.model

data class VideoCreateResult(
    val ret: Int?,
    val requestId: String?,
    val url: String? = null,
    val msg: String? = null
)
