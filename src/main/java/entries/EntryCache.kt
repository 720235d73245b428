package entries

/** Cached entries by key; callers lock the cache around lookups. */
class EntryCache {
    private val entries = HashMap<Any?, CacheEntry>()

    fun put(entry: CacheEntry) {
        entries[entry.key] = entry
    }

    fun find(key: Any?): CacheEntry? = entries[key]
}
