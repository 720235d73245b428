package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import com.ai.avatar.face.portrait.app.constants.MundoFunc

/**
 * Request body for calculating the coin cost
 */
@Keep
data class CalculateCostRequest(
    val mundoFunc: MundoFunc,
    val imageCount: Int = 1,
    // Additional cost from style
    val styleCost: Int? = null
)
