package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

/**
 * Coin pricing configuration
 */
@Keep
data class CoinConfig(
    // AI Photo: cost per generated image
    val photoPerImageCost: Int = 100,
    // AI Photo: default image count
    val defaultImageCount: Int = 3,
    // AI Video: cost per video
    val videoPerCost: Int = 150,
    // AI Filter: cost per filter
    val filterPerCost: Int = 50,
    // AI Enhance: cost per enhance
    val enhancePerCost: Int = 80,
    // AI Restore: cost per restore
    val restorePerCost: Int = 100,
    // AI Retake: cost per retake
    val retakePerCost: Int = 120,
    // AI Reface: cost per reface
    val refacePerCost: Int = 60
)
