/*
 * Describes one style entry read from JSON, with helpers that pick the first usable cover or demo
 * image URL. Each helper returns an empty string when its list is null, empty or all blank.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps JSON keys like style_id and demo_female onto these camelCase properties.
 */
data class AIPhotosV3StyleBean(
    @SerializedName("style_id")
    val styleId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("lans")
    val lans: String? = null,
    @SerializedName("uptime")
    val uptime: Int? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("coverUrl")
    val coverUrl: List<String>? = null,
    @SerializedName("demo_female")
    val demoFemale: List<String>? = null,
    @SerializedName("demo_male")
    val demoMale: List<String>? = null,
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("config")
    val config: ConfigBean = ConfigBean()
) {
    /**
     * Blank entries are skipped, so [" ", "a.jpg"] yields "a.jpg".
     */
    fun firstCoverUrl(): String {
        return coverUrl.orEmpty().firstOrNull {
            !it.isBlank()
        }.orEmpty()
    }

    // 0 selects the female demo list, anything else the male one
    fun firstDemoUrl(sex: Int): String {
        val list = if (sex == 0) demoFemale else demoMale
        return list.orEmpty().firstOrNull { !it.isBlank() }.orEmpty()
    }
}
