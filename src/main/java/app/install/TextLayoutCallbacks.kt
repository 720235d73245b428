package app.install

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * onTextLayout of the coin shop's auto-resizing text (kind 2): while the laid-out text overflows,
 * it lowers the size held in [fontSize] by a tenth, never below [minFontSize]. Both sizes are
 * packed TextUnits (unit type in the high half, the float's bits in the low half).
 */
class TextLayoutCallbacks(
    @JvmField val minFontSize: Long,
    @JvmField val fontSize: MutableState<Any?>,
    @JvmField val kind: Int,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        if (!result.hasVisualOverflow) return
        val current = fontSize.value as Long
        val size = Float.fromBits(current.toInt())
        val min = Float.fromBits(minFontSize.toInt())
        if (size <= min) return
        val next = maxOf(size * 0.9f, min)
        fontSize.value = (current and -0x100000000L) or (next.toRawBits().toLong() and 0xffffffffL)
    }
}
