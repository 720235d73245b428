package com.ai.avatar.face.portrait.app.model

/**
 * 滤镜风格信息（Config 可为空）
 */
data class FilterPatternBean(
    val cateId: String = "",
    val cateName: String = "",
    val sty_id: String = "",
    val styleName: String = "",
    val livePreViewUrl: String = "",
    val staticPreViewUrl: String = "",
    val config: Config? = null
)
