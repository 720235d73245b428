package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

/**
 * Coin package
 */
@Keep
data class CoinPackage(
    // Product ID
    val productId: String,
    // Number of coins in this package
    val coinAmount: Int,
    // Display price string
    val price: String = "",
    // Price value (for calculation)
    val priceValue: Double = 0.0
)
