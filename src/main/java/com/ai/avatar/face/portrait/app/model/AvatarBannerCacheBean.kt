/*
 * Cache record storing JSON under a key, with a hashcode and source URL; uid is filled from
 * com.bumptech.glide.o04c.p088() whenever it isn't passed.
 */
package com.ai.avatar.face.portrait.app.model

data class AvatarBannerCacheBean(
    val key: String = "",
    val hashcode: String = "",
    val json: String = "",
    val originalUrl: String = "",
    val uid: String = com.bumptech.glide.o04c.p088(),
    val temp1_string: String? = "",
    val temp2_string: String? = "",
    val temp1_integer: Int? = 0,
    val temp2_integer: Int? = 0,
)
