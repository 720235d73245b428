/*
 * Immutable record of a restore result, holding its request id, image paths, a demo-source flag
 * and the image stack state.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

@Keep
data class RestoreResultState(
    val mainRequestId: String,
    val originalPath: String,
    val initialResultImagePath: String,
    val isFromDemo: Boolean,
    val stackState: ImageStackState
)
