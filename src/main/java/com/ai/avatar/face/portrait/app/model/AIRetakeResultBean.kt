/*
 * Holds one retake result: the server reply fields, local image paths, hot-spot source and prompt.
 */
package com.ai.avatar.face.portrait.app.model

/**
 * All fields have defaults, so an instance can be built with no arguments.
 */
data class AIRetakeResultBean(

    var status: Int = 0,
    var uid: String = "",
    var message: String = "",
    var url: List<String> = emptyList(),
    var request_id: String = "",

    var originImgPath: String? = "",          // 原始照片路径（本地）
    var goodImgPaths: List<String>? = emptyList(),   // 本地下载的结果图路径列表

    var isFromHotSpot: Boolean = false,
    var hotSpotSource: String? = "",
    var prompt: String = "",

) {}
