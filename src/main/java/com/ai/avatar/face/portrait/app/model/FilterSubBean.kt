/*
 * Holds one filter style entry read by Gson, with the demo list taken from the JSON key demo_new;
 * every parameter has a default, so fields missing from the JSON keep those defaults.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.annotations.SerializedName as JsonName

data class FilterSubBean(
    val sty_id: String = "",
    var styleName: String = "",
    val lans: String? = null,
    val livePreViewUrl: String = "",//预览图
    val staticPreViewUrl: String = "",
    val isVip: Int = 0,
    @field:JsonName("demo_new")
    val demo: List<DemoBean> = listOf(),
    val config: Config? = null,
    val price: Int? = null,
    val maskUrl: String? = null,
    val contentUrl: String? = null,
    val import_desc: List<String> = listOf(),
    val import_desc_lans: List<String> = listOf()
)
