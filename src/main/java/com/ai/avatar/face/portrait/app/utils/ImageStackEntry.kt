/*
 * One stacked image is a file path plus an optional request id, source and retouch metadata.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep
import app.retouch.RetouchOperationMeta

@Keep
data class ImageStackEntry(
    val path: String,
    val requestId: String? = null,
    val source: String? = null,
    val retouchMeta: RetouchOperationMeta? = null,
)
