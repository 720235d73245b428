package coroutines

import store.StoreUpdate

/** A job that keeps the last update delivered to it. */
open class ResultJob : JobCore {
    @JvmField var last: StoreUpdate? = null

    override fun deliver(update: StoreUpdate) {
        last = update
    }
}
