package coroutines

import store.StoreUpdate

/** Receives the updates of a job. */
interface JobCore {
    fun deliver(update: StoreUpdate)
}
