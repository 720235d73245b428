/*
 * Holds one enhancement result as immutable values: request id, original and result image paths,
 * face and demo flags, and image stack state.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

/**
 * Keeps code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class EnhanceResultState(
    val mainRequestId: String,
    val originalPath: String,
    val initialResultImagePath: String,
    val funcName: String,
    val hasHumanFace: Boolean,
    val isFromDemo: Boolean,
    val stackState: ImageStackState
)
