package entries

/** One cached value with the key it is stored under. */
class CacheEntry(@JvmField val key: Any?, @JvmField val value: Any?)
