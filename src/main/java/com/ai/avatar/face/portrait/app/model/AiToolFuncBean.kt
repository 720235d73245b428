/*
 * Gson model for one tool entry: snake_case JSON keys map to these fields, and the preview URL
 * also accepts two alternate key names; missing keys leave 0 or null.
 */
package com.ai.avatar.face.portrait.app.model

import com.google.gson.annotations.SerializedName

data class AiToolFuncBean(
    @SerializedName("type_id") val typeId: Int = 0,
    val title: String? = null,
    @SerializedName("title_lans") val titleLans: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("sub_title_lans") val subTitleLans: String? = null,
    val cover: String? = null,
    @SerializedName(value = "tool_preview_url", alternate = ["toolsPreviewUrl", "tools_preview_url"])
    val toolPreviewUrl: String? = null,
)
