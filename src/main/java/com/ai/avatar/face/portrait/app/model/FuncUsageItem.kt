package com.ai.avatar.face.portrait.app.model

import androidx.annotation.Keep

/**
 * 单项功能通过 [count] 或按样式的 [styles] 跟踪使用情况。
 */
@Keep
data class FuncUsageItem(
    /** 该功能的总使用次数（当 [styles] 为空时使用）。 */
    val count: Int? = null,
    /** 以样式 ID 为键的按样式使用计数。 */
    val styles: Map<Int, Int> = emptyMap(),
) {
    /** 返回功能的使用次数，可选按样式 ID 过滤。 */
    fun getCount(styleId: Int? = null): Int {
        // A non-empty styles map takes priority: with styles {1001: 4} and count 5, getCount(null)
        // returns 0, not 5.
        return if (styles.isNotEmpty()) {
            styleId?.let { styles[it] } ?: 0
        } else {
            count ?: 0
        }
    }
}
