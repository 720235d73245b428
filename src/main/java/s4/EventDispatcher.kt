package s4

/**
 * A set of stored values by key, as FeedbackHelper.getPreferenceValue reads them.
 */
class EventDispatcher(@JvmField val map: MutableMap<EventItem, Any?> = LinkedHashMap())
