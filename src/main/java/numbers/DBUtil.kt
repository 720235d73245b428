package numbers

object DBUtil {
    /** value kept within the range that the two bounds span, in either order. */
    @JvmStatic
    fun clampInt(value: Int, bound1: Int, bound2: Int): Int =
        value.coerceIn(minOf(bound1, bound2), maxOf(bound1, bound2))
}
