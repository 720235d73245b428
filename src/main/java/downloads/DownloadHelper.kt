package downloads

/**
 * Throttles repeated opens of one history item: a request id stays scheduled until its expiry time
 * (the caller stores now + window), so a second click inside the window is dropped.
 */
class DownloadHelper(@JvmField val clock: Clock = Clock { System.currentTimeMillis() }) {

    /** The time source; a function so that a test can fix it. */
    fun interface Clock {
        fun currentTime(): Long
    }

    /** Request id to the time (from [clock]) at which it may be scheduled again. */
    @JvmField
    val scheduledRequests = LinkedHashMap<String, Long>()

    /** Drops every request whose window has passed. */
    @Synchronized
    fun clearExpired() {
        val now = clock.currentTime()
        scheduledRequests.values.removeAll { it <= now }
    }
}
