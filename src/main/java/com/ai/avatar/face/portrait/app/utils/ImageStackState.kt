/*
 * Pairs the active image list with a trash list; both start empty.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

@Keep
data class ImageStackState(
    val images: List<ImageStackEntry> = emptyList(),
    val trash: List<ImageStackEntry> = emptyList(),
)
