package com.ai.avatar.face.portrait.app.model

//换脸-分类
data class RefaceBean(
    var cateName: String = "",
    val cateId: String = "",
    var lans: String? = null,
    val coverPreviewUrl: String? = null,
    val resources: List<RefaceSubBean> = emptyList(),
    val uptime: Int = 0
)
