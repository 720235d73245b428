package com.ai.avatar.face.portrait.app.model

/**
 * json缓存
 */
data class AIPhotosStyleCacheBean(
    val key: String = "",
    val hashcode: String = "",
    val json: String = "",
    val uid: String = com.bumptech.glide.o04c.p088(),//用户ID
    val temp1_string: String? = "", //预留
    val temp2_string: String? = "", //预留
    val temp1_integer: Int? = 0, //预留
    val temp2_integer: Int? = 0, //预留
)
