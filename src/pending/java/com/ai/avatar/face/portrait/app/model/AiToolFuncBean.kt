package com.ai.avatar.face.portrait.app.model

import json.JsonField

/**
 * Every field has a default, so missing JSON keys leave 0 or null; the preview URL accepts two
 * alternate key names.
 */
data class AiToolFuncBean(
    @JsonField("type_id") val typeId: Int = 0,
    val title: String? = null,
    @JsonField("title_lans") val titleLans: String? = null,
    @JsonField("sub_title") val subTitle: String? = null,
    @JsonField("sub_title_lans") val subTitleLans: String? = null,
    val cover: String? = null,
    @JsonField(value = "tool_preview_url", alternate = ["toolsPreviewUrl", "tools_preview_url"])
    val toolPreviewUrl: String? = null,
)
