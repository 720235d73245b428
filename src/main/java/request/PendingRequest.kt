package request

import kotlinx.coroutines.CancellableContinuation

/** A request that waits: [continuation] is resumed when it is served or cancelled. */
class PendingRequest(@JvmField val continuation: CancellableContinuation<Unit>)
