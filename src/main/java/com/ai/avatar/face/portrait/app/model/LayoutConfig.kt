/*
 * Holds a position, -1 by default, and a size string whose value decides isBig.
 */
package com.ai.avatar.face.portrait.app.model

data class LayoutConfig(
    val position: Int = -1,
    val size: String = ""
) {
    /**
     * Matches only the exact lowercase "big", so "Big" or an empty size gives false.
     */
    val isBig: Boolean
        get() = size == "big"
}
