/*
 * Carries one banner's category, style, image URL and remark; only isMore has no default and must
 * be passed.
 */
package com.ai.avatar.face.portrait.app.model

data class RefaceBannerBean(
    val cateId: String = "",
    val cateName: String = "",
    val style_id: String = "",
    val bannerUrl: String = "",
    val isMore: Boolean,
    val remark: String = "",
)
