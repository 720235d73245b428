/*
 * Carries a mutable statusCode plus uid, request_id and nullable sensitiveList.
 */
package com.ai.avatar.face.portrait.app.model

data class AIRetakeBean(
    var statusCode: Int = 0,
    val uid: String = "",
    val request_id: String = "",
    val sensitiveList: List<String>? = null,
)
