package work

object WorkScheduler {
    /**
     * Packs a value with its bound and flags as constraints.PackedBits reads them; the first two
     * numbers are the swapped pair's other half, which this layout leaves out.
     */
    @JvmStatic
    fun packDimensionsSwapped(minValue: Int, value: Int, minBound: Int, flags: Int): Long =
        (flags.toLong() shl 60) or ((minBound.toLong() and 0x3FFFFFFFL) shl 30) or (value.toLong() and 0x3FFFFFFFL)
}
