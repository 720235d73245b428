/*
 * Cache record holding a key, hash string, JSON text and source URL, plus spare optional fields.
 */
package com.ai.avatar.face.portrait.app.model

import com.bumptech.glide.o04c

data class AIPhotosBannerStyleCacheBean(
    val key: String = "",
    val hashcode: String = "",
    val json: String = "",
    val originalUrl:String="",
    val uid: String = o04c.p088(),
    val temp1_string: String? = "",
    val temp2_string: String? = "",
    val temp1_integer: Int? = 0,
    val temp2_integer: Int? = 0,
)
