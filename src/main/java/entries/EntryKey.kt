package entries

/** Gives the key an entry is cached under. */
class EntryKey(@JvmField val key: Any?)
