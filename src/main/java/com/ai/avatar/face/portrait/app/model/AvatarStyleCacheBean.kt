/*
 * Cache record pairing a key and hashcode with stored JSON, plus nullable spare string and integer
 * slots.
 */
package com.ai.avatar.face.portrait.app.model

data class AvatarStyleCacheBean(
    val key: String = "",
    val hashcode: String = "",
    val json: String = "",
    val uid: String = com.bumptech.glide.o04c.p088(),
    val temp1_string: String? = "",
    val temp2_string: String? = "",
    val temp1_integer: Int? = 0,
    val temp2_integer: Int? = 0
)
