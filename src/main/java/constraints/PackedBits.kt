package constraints

/**
 * A value and its bound packed in one Long with flags: bits 0-29 the value, bits 30-59 the bound
 * (all ones when there is none), bits 60-63 the flags.
 */
object PackedBits {
    private const val MASK = 0x3FFFFFFFL

    /** Whether the packed value carries a bound. */
    @JvmStatic
    fun isValid(packed: Long): Boolean = ((packed shr 30) and MASK) != MASK

    @JvmStatic
    fun getBaseValue(packed: Long): Int = ((packed shr 30) and MASK).toInt()

    @JvmStatic
    fun getValue(packed: Long): Int = (packed and MASK).toInt()

    @JvmStatic
    fun getFlags(packed: Long): Int = (packed ushr 60).toInt()
}
