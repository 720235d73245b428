package com.ai.avatar.face.portrait.app.model

/**
 * All four strings are required with no defaults, so every caller must supply each one.
 */
data class CreatingAvatarBean(
    val uid: String,
    val request_id: String,
    val orderId: String,
    val url: String
)
