/*
 * Holds one avatar result record: request id, style, status, message, nullable resource URIs and
 * leave time.
 */
package com.ai.avatar.face.portrait.app.model

data class AvatarResultBean(
    val uid: String,
    val request_id: String,
    val styleId: Int,
    val version: String,
    val func: String,
    val styleName: String,
    val status: Int,
    val message: String,
    val resource_uri: List<String>?,
    val leaveTime: Int
)
