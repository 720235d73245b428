/*
 * Holds one purchase's product ids together with its order id and purchase token.
 */
package com.ai.avatar.face.portrait.app.model

data class CustomPurchaseBean(
    val productIds: List<String>,
    val orderId: String,
    val purchaseToken: String,
)
