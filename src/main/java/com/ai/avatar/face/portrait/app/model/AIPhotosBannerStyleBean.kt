/*
 * Immutable banner style record; every field has a default, allowing no-argument construction.
 */
package com.ai.avatar.face.portrait.app.model

data class AIPhotosBannerStyleBean(
    val style_id: Int =0,
    val bannerUrl:String="",
    val wah:Array<Int> = emptyArray(),
    val cateName:String="",
)
