package com.ai.avatar.face.portrait.app.model

import z0.o05v

/**
 * resId and textId are nullable but default to 0, not null.
 */
data class FilterPhotoBean(
    var id: Int = 0,
    val type: o05v,
    var resId: Int? = 0,
    var imagePath: String = "",
    var proportion: String = "",
    var textId: Int? = 0
)
