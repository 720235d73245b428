package com.ai.avatar.face.portrait.app.model

/**
 * 滤镜生成结果（包括显示时的风格描述）
 */
data class FilterImageResultBean(
    var status: Int = 0,
    var uid: String = "",
    var message: String = "",
    var url: List<String> = emptyList(),
    var proportion: String? = "",
    var style: String? = "",
    var cateId: String? = "",
    var styleDisplay: String? = "",
    var filePath: String? = "",
    var cateName: String? = "",
    var selectedGender: Int = 0,
    var faceNum: Int = 0,
    var isFromHotSpot: Boolean = false,
    var hotSpotSource: String? = "",
    var request_id: String = ""
)
