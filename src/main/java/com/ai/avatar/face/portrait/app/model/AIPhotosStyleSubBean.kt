/*
 * Holds one style's id, preview image URL, style text and lans.
 */
package com.ai.avatar.face.portrait.app.model

data class AIPhotosStyleSubBean(
    val sty_id: Int = 0,
    val previewUrl: String = "",
    var style: String = "",
    var lans: String? = null
)
