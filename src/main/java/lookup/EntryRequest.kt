package lookup

/** A lookup in [cache] for the key that [keySource] gives; it is marked started when it runs. */
class EntryRequest(@JvmField val cache: Any?, @JvmField val keySource: Any?) {
    @JvmField var started: Boolean = false

    fun markStarted(started: Boolean) {
        this.started = started
    }
}
