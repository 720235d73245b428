package com.ai.avatar.face.portrait.app.model

/**
 * 滤镜风格列表及其哈希值
 */
data class FilterServerBean(
    val hashcode: String = "",
    val filterList: String = ""
)
