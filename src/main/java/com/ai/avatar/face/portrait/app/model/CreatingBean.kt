package com.ai.avatar.face.portrait.app.model

/**
 * Status result whose msg alone may be null; other fields have non-null defaults.
 */
data class CreatingBean(
    var statusCode: Int = 0,
    val request_id: String = "",
    val url: String = "",
    val msg: String? = null
)
