/*
 * Lists the app's paid functions with fixed numeric codes, which need not follow declaration
 * order. price reads a per-function cost from ConfigManager's feature price map, and calculateCost
 * multiplies it by quantity only for AI_PHOTO. toEventConstant gives each function a tracking
 * label, and from maps a numeric code back to its entry.
 */
package com.ai.avatar.face.portrait.app.constants

import com.ai.avatar.face.portrait.app.utils.ConfigManager

enum class MundoFunc(val value: Int) {
    AI_PHOTO(1),
    SWAP(2),
    AI_FILTER(3),
    ENHANCE(4),
    COLORIZE(5),
    RESTORE(6),
    RETAKE(7),
    AGING(12),
    FUTURE_BABY(13),
    ANIMATE_PHOTOS(14),
    AI_HUG(15),
    START_FROM_PHOTO(16),
    VIDEO(21),
    REMOVE_OBJECT(9);

    val price: Int
        get() {
            // Remote config key holding the price of this function
            val key = when (this) {
                AI_PHOTO -> "AI Photo"
                VIDEO -> "Christmas Video"
                AI_FILTER -> "AI Filter"
                ENHANCE -> "HD Image"
                RESTORE -> "Fix Old Photo"
                RETAKE -> "AI Retake"
                SWAP -> "Swap Face"
                AGING -> "Aging Video"
                FUTURE_BABY -> "AI Baby"
                ANIMATE_PHOTOS -> "Animate Photo"
                REMOVE_OBJECT -> "remove_object"
                else -> ""
            }
            // Any missing or non-Int price gives 0.
            return ConfigManager.getFeaturePrices()[key] as? Int ?: 0
        }

    fun calculateCost(quantity: Int = 1): Int {
        val basePrice = price
        // With a price of 10, AI_PHOTO at quantity 3 costs 30. Every other function ignores
        // quantity, so SWAP priced at 10 costs 10 whatever the count.
        return if (this == AI_PHOTO) basePrice * quantity else basePrice
    }

    /**
     * COLORIZE, START_FROM_PHOTO and REMOVE_OBJECT fall to the else branch and get an empty label.
     */
    fun toEventConstant(): String {
        return when (this) {
            AI_PHOTO -> "AIPhoto"
            VIDEO -> "AIVideo"
            ENHANCE -> "Highresolution"
            RESTORE -> "OldPhoto"
            SWAP -> "SAF"
            AI_FILTER -> "AFS"
            RETAKE -> "Retakeface"
            AGING -> "AIaging"
            FUTURE_BABY -> "AIbaby"
            ANIMATE_PHOTOS -> "ObvoVan"
            AI_HUG -> "AIHugs"
            else -> ""
        }
    }

    companion object {
        const val FACE_SCULPT_FEATURE_TYPE = "face_sculpt"

        /**
         * This is a linear search over entries, and a code with no entry, such as 8, returns null.
         */
        fun from(value: Int): MundoFunc? {
            return entries.find { it.value == value }
        }
    }
}
