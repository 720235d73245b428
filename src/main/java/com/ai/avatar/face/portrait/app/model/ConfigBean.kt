/*
 * Like Config, but faceNum and judgeNum default to 1, and two extra flags are read by Gson from
 * snake_case keys.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.annotations.SerializedName

data class ConfigBean(
    val image: Int = 1,
    val faceNum: Int = 1,
    val judgeNum: Int = 1,
    val oldFace: Int = 0,
    val show: Int = 0,
    @SerializedName("is_compliant")
    val isCompliant: Int = 1,
    @SerializedName("is_sound")
    val isSound: Int = 1
)
