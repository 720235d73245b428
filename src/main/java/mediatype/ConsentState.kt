package mediatype

/**
 * A parsed media type ("type/subtype; name=value"): the whole string, its lower-case type and
 * subtype, and the parameters as alternating names and values.
 */
class ConsentState(
    @JvmField val mediaType: String,
    @JvmField val type: String,
    @JvmField val subtype: String,
    @JvmField val parameterNamesAndValues: Array<String>,
) {
    override fun toString(): String = mediaType

    companion object {
        private const val TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)"
        private const val QUOTED = "\"([^\"]*)\""

        /** "type/subtype" at the start of the string. */
        @JvmField
        val TYPE_PATTERN = Pattern(Regex("$TOKEN/$TOKEN"))

        /** One "; name=value" parameter, the value a token or a quoted string. */
        @JvmField
        val SUBTYPE_PATTERN = Pattern(Regex(";\\s*(?:$TOKEN=(?:$TOKEN|$QUOTED))?"))
    }

    /** A pattern that must match exactly at a given index. */
    class Pattern(private val regex: Regex) {
        fun matchAt(index: Int, input: CharSequence): MatchResult? =
            regex.find(input, index)?.takeIf { it.range.first == index }
    }
}
