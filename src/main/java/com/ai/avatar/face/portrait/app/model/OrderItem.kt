/*
 * Holds one order entry; every field is required, with no defaults.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

@Keep
data class OrderItem(
    val id: String,
    val title: String,
    val date: String,
    val amount: Int,
    val type: OrderType
)
