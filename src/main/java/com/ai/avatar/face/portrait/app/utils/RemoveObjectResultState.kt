/*
 * Immutable record of a remove-object result, tying its request id and image paths to a remote URL
 * and stack state.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

@Keep
data class RemoveObjectResultState(
    val mainRequestId: String,
    val originalPath: String,
    val initialResultImagePath: String,
    val remoteUrl: String,
    val stackState: ImageStackState
)
