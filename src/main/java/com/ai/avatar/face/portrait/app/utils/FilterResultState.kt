/*
 * Bundles one filter result's identifiers, source flags, image stack, face counts and feedback
 * into a single immutable value.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

/**
 * originalPaths and feedbackStates default to empty but also accept null.
 */
@Keep
data class FilterResultState(
    val mainRequestId: String,
    val styleId: String,
    val styleName: String?,
    val cateId: String?,
    val cateName: String,
    val filePath: String?,
    val isFromHotSpot: Boolean,
    val hotSpotSource: String,
    val isFromDemo: Boolean,
    val stackState: ImageStackState,
    val originalPaths: List<String>? = emptyList(),
    val faceNum: Int = 0,
    val secondFaceNum: Int = 0,
    val feedbackStates: Map<String, String>? = emptyMap(),
)
