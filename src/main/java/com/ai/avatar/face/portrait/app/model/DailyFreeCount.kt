/*
 * Holds daily free counts per feature, which Gson reads from the JSON keys ai-photo, filter and
 * face; face fills swapFace.
 */
package com.ai.avatar.face.portrait.app.model

data class DailyFreeCount(
    @com.google.gson.annotations.SerializedName("ai-photo") val aiPhoto: Int,
    @com.google.gson.annotations.SerializedName("filter") val filter: Int,
    @com.google.gson.annotations.SerializedName("face") val swapFace: Int,
)
