/*
 * Holds a canvas proportion kept as a raw, unparsed string.
 */
package com.ai.avatar.face.portrait.app.model

data class CanvasBean(
    val proportion: String
)
