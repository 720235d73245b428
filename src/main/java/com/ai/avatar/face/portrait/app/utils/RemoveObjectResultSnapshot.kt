/*
 * Records a bitmap file path and an optional request id.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

@Keep
data class RemoveObjectResultSnapshot(
    val bitmapPath: String,
    val requestId: String? = null,
)
