/*
 * Immutable snapshot of one result-editing session: request ids, original path, selection, prompt,
 * image stack and per-key maps. Only currentRequestId and retakePrompts may be null.
 */
package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

@Keep
data class ResultEditState(
    val mainRequestId: String,
    val originalPath: String,
    val currentRequestId: String?,
    val selectedIndex: Int = 0,
    val prompt: String = "",
    val stackState: ImageStackState,
    val imageToolTypes: Map<String, Int> = emptyMap(),
    val retakePrompts: Map<String, String>? = emptyMap()
)
