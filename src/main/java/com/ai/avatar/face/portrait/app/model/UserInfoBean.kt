/*
 * Carries user account fields that Gson maps from the JSON keys named in @SerializedName, e.g.
 * had_sub to hadSub.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserInfoBean(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("remain") val remain: Int = 0,
    @SerializedName("created") val created: Long = 0,
    @SerializedName("activeCoin") val activeCoin: Int = 0,
    @SerializedName("had_sub") val hadSub: Boolean = false
)
