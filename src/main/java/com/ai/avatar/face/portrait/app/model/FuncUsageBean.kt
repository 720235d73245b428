/*
 * Turns the server's funcUsage array into a map from function type to either a plain count or
 * per-style counts, and answers count queries from that map. fromResponse builds the map once, and
 * getCount looks up the type and hands off to FuncUsageItem.getCount, converting the string style
 * id to Int on the way.
 */
package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep
import com.google.gson.JsonObject

/**
 * 功能使用次数的数据结构。
 *
 * 服务端返回的 JSON：
 *
 * ```json
 * {
 *   "funcUsage": [
 *     {"type": 1, "count": 5},
 *     {"type": 2, "styles": [
 *       {"style_id": 1001, "count": 4},
 *       {"style_id": 1002, "count": 2}
 *     ]}
 *   ]
 * }
 * ```
 */
@Keep
data class FuncUsageBean(
    /** 功能类型到对应使用情况的映射 */
    private val usageMap: Map<Int, FuncUsageItem>
) {

    /**
     * 根据功能类型和可选的样式 ID 获取使用次数。
     */
    fun getCount(type: Int, styleId: String? = null): Int {
        val item = usageMap[type] ?: return 0
        // A non-numeric styleId becomes null, which yields 0 whenever the item has styles; with
        // the sample JSON, type 2 and "1001" give 4, while type 2 and "abc" give 0.
        return item.getCount(styleId?.toIntOrNull())
    }

    companion object {
        const val TYPE_AI_PHOTO = 1
        const val TYPE_SWAP = 2
        const val TYPE_AI_FILTER = 3
        const val TYPE_ENHANCE = 4
        const val TYPE_COLORIZE = 5
        const val TYPE_DESCRATCH = 6
        const val TYPE_RETAKE = 7
        const val TYPE_REMOVE_OBJECTS = 9
        const val TYPE_AGING = 12
        const val TYPE_FUTURE_BABY = 13
        const val TYPE_ANIMATE_PHOTOS = 14
        const val TYPE_HUG = 15
        const val TYPE_AI_VIDEO = 21

        /** 将 JSON 解析为 [FuncUsageBean] 实例。 */
        fun fromResponse(json: JsonObject?): FuncUsageBean {
            // A null json or a missing funcUsage key leads to an empty map, so every later
            // getCount returns 0.
            val itemsArray = json?.getAsJsonArray("funcUsage")

            // 缺少 type 的条目、缺少 style_id 或 count 的样式条目会被跳过
            val usageMap = itemsArray?.mapNotNull { element ->
                val item = element.asJsonObject
                val type = item.get("type")?.asInt ?: return@mapNotNull null
                val count = item.get("count")?.asInt
                val stylesArray = item.get("styles")
                val stylesMap = stylesArray?.asJsonArray?.mapNotNull { styleElement ->
                    val styleObj = styleElement.asJsonObject
                    val styleId = styleObj.get("style_id")?.asInt ?: return@mapNotNull null
                    val styleCount = styleObj.get("count")?.asInt ?: return@mapNotNull null
                    styleId to styleCount
                }?.toMap()
                ?: emptyMap()
                // If a type appears twice, toMap keeps only the later entry.
                type to FuncUsageItem(count = count, styles = stylesMap)
            }?.toMap()
            ?: emptyMap()

            return FuncUsageBean(usageMap)
        }
    }
}
