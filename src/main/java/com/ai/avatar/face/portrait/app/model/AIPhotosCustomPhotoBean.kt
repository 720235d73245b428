/*
 * Mutable record for a stored photo: numeric id, uid, file path and proportion text.
 */
package com.ai.avatar.face.portrait.app.model

import com.bumptech.glide.o04c

data class AIPhotosCustomPhotoBean(
    var id: Int = 0,
    var uid: String = o04c.p088(),
    var photosPath:String = "",
    var proportion:String="",
    var temp1_string: String? = "",
    var temp2_string: String? = "",
    var temp1_integer: Int? = 0,
    var temp2_integer: Int? = 0,
)
