package com.ai.avatar.face.portrait.app.model

import com.google.gson.annotations.SerializedName

data class MundoBean @JvmOverloads constructor(
    val toolType: Int = 0,
    val tempId: String = "",
    val cateId: String = "",
    val cateName: String = "",
    val styleId: String = "",
    val styleName: String = "",
    @SerializedName("promptsId") val promptsId: String? = null,
    val resourceUrl: String = "",
    val mimeType: Int = 0,
    val videoUlr: String = "",
    val wah: Array<Int> = arrayOf(),
    var title: String = "",
    val lans: String? = null,
    @SerializedName("more_tool_title") val moreToolTitle: String? = null,
    @SerializedName("more_tool_title_lans") val moreToolTitleLans: String? = null,
    var remark: String = "",
    @SerializedName("remark_lans") val remarkLans: String? = null,
    var sectionName: String = "",
    val demo: List<String> = listOf(),
    @SerializedName("demo_new") val demoList: List<DemoBean> = listOf(),
    val detailUrl: String = "",
    val config: ConfigBean = ConfigBean(),
    val price: Int? = null,
    val maskUrl: String? = null,
    val contentUrl: String? = null,
    val import_desc: List<String> = listOf(),
    val import_desc_lans: List<String> = listOf(),
    @SerializedName("layout_config") val layoutConfig: LayoutConfig? = null,
    @SerializedName(
        value = "tool_preview_url",
        alternate = ["toolsPreviewUrl", "tools_preview_url"]
    ) val toolPreviewUrl: String? = null,
) {
    // The wah array is compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        // Same instance is equal without comparing the 29 fields.
        if (this === other) return true
        // A null other yields a null class here, so the comparison returns false before the cast
        // below.
        if (javaClass != other?.javaClass) return false

        // Safe after the class check; smart-casts other so its fields can be read.
        other as MundoBean

        // Cheap Int comparisons run first so most mismatches exit early; price is a nullable Int
        // compared by value, with null equal only to null.
        if (toolType != other.toolType) return false
        if (mimeType != other.mimeType) return false
        if (price != other.price) return false
        if (tempId != other.tempId) return false
        if (cateId != other.cateId) return false
        if (cateName != other.cateName) return false
        if (styleId != other.styleId) return false
        if (styleName != other.styleName) return false
        if (promptsId != other.promptsId) return false
        if (resourceUrl != other.resourceUrl) return false
        if (toolPreviewUrl != other.toolPreviewUrl) return false
        if (videoUlr != other.videoUlr) return false
        // Two separate arrays holding 1 and 2 pass this check even though a reference comparison
        // would fail it.
        if (!wah.contentEquals(other.wah)) return false
        if (title != other.title) return false
        if (lans != other.lans) return false
        if (moreToolTitle != other.moreToolTitle) return false
        if (moreToolTitleLans != other.moreToolTitleLans) return false
        if (remark != other.remark) return false
        if (remarkLans != other.remarkLans) return false
        if (sectionName != other.sectionName) return false
        // List equality is element by element and in order, so the same demos in a different order
        // make the beans unequal.
        if (demo != other.demo) return false
        if (demoList != other.demoList) return false
        if (detailUrl != other.detailUrl) return false
        // Relies on ConfigBean's own equals, as demoList does on DemoBean's.
        if (config != other.config) return false
        if (maskUrl != other.maskUrl) return false
        if (contentUrl != other.contentUrl) return false
        if (import_desc != other.import_desc) return false
        if (import_desc_lans != other.import_desc_lans) return false
        if (layoutConfig != other.layoutConfig) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from toolType and folds in every field compared in equals, multiplying by 31 each
        // step; Int overflow simply wraps.
        var result = toolType
        result = 31 * result + mimeType
        // A null price and a price of 0 hash alike; equals still tells them apart.
        result = 31 * result + (price ?: 0)
        result = 31 * result + tempId.hashCode()
        result = 31 * result + cateId.hashCode()
        result = 31 * result + cateName.hashCode()
        result = 31 * result + styleId.hashCode()
        result = 31 * result + styleName.hashCode()
        result = 31 * result + (promptsId?.hashCode() ?: 0)
        result = 31 * result + resourceUrl.hashCode()
        result = 31 * result + (toolPreviewUrl?.hashCode() ?: 0)
        result = 31 * result + videoUlr.hashCode()
        // contentHashCode pairs with contentEquals above, so arrays with the same elements give
        // the same hash.
        result = 31 * result + wah.contentHashCode()
        // title, remark and sectionName are var and feed this hash, so change them only while the
        // bean is not stored in a hash-based set or map.
        result = 31 * result + title.hashCode()
        result = 31 * result + (lans?.hashCode() ?: 0)
        result = 31 * result + (moreToolTitle?.hashCode() ?: 0)
        result = 31 * result + (moreToolTitleLans?.hashCode() ?: 0)
        result = 31 * result + remark.hashCode()
        result = 31 * result + (remarkLans?.hashCode() ?: 0)
        result = 31 * result + sectionName.hashCode()
        result = 31 * result + demo.hashCode()
        result = 31 * result + demoList.hashCode()
        result = 31 * result + detailUrl.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (maskUrl?.hashCode() ?: 0)
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + import_desc.hashCode()
        result = 31 * result + import_desc_lans.hashCode()
        result = 31 * result + (layoutConfig?.hashCode() ?: 0)
        // Equal beans always produce the same value because both methods cover the same 29 fields.
        return result
    }
}
