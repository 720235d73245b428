package s4

/**
 * The key of one stored value, by name.
 */
data class EventItem(@JvmField val name: String)
