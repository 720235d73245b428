package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

// ===== 数据类：保存确认页所需数据 =====
@Keep
data class FilterResultConfirmState(
    val selectedGender: Int,
    val style: String?,
    val cateId: String?,
    val styleDisplay: String?,
    val originFilePath: String?,
    val mainRequestId: String,
    val cateName: String?,
    val isFromHotSpot: Boolean,
    val hotSpotSource: String?,
    val faceNum: Int,
    val secondFaceNum: Int = 0,
    val originalResultUrl: String, // 主图 URL
    val originalPaths: List<String>? = emptyList(),
    val stackState: ImageStackState
)
