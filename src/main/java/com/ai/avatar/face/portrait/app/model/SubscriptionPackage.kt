package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

/**
 * 订阅套餐定义。
 */
@Keep
data class SubscriptionPackage(
    val productId: String,
    val weeklyGiftCoins: Int,
    val price: String = "",
    val period: String = ""
)
