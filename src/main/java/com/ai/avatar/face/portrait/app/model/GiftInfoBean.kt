/*
 * Gson maps the JSON key coin onto giftCoin, and @Keep keeps the class from being removed or
 * renamed by shrinking.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GiftInfoBean(
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("coin")
    val giftCoin: Int = 0
)
