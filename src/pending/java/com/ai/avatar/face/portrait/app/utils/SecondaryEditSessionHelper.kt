package com.ai.avatar.face.portrait.app.utils

import androidx.annotation.Keep

/**
 * Serves only as a namespace for the state types below and holds no state of its own.
 */
class SecondaryEditSessionHelper {

    @Keep
    data class AiPhotosDetailState(
        val mainRequestId: String,
        val styleId: Int,
        val styleName: String,
        val originalPath: String,
        val currentPosition: Int,
        val isFromDemo: Boolean,
        val coverIndex: Int? = null, // Optional cover index for cover selection state
        val pageStates: List<AiPhotoPageStateSnapshot>,
    )

    /**
     * Unlike the detail state, this holds a list of original paths and has no demo flag.
     */
    @Keep
    data class AiPhotoResultConfirmState(
        val mainRequestId: String,
        val styleId: Int,
        val styleName: String,
        val originalPaths: List<String>,
        val currentPosition: Int,
        val coverIndex: Int? = null, // Currently chosen cover
        val pageStates: List<AiPhotoPageStateSnapshot>,
    )

    // Page state snapshot, used to save and restore the state of each page
    @Keep
    data class AiPhotoPageStateSnapshot(
        val initialResult: String,
        val history: List<String>,
        val trash: List<String>,
        val requestIds: Map<String, String> = emptyMap(),
        val resultSources: Map<String, String> = emptyMap(),
        val feedbackStates: Map<String, String> = emptyMap(),
        val imageLoadState: String = "UNKNOWN"
    )
}
