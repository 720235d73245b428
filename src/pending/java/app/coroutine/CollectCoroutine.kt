/*
 * Collects source into a FlowCollectorAction bound to scope; mode 0 selects action type 1, any
 * other mode type 3.
 */
package app.coroutine

import t0.z0_2

class CollectCoroutine(
    private val mode: Int,
    private val source: app.tasks3.ScrollRequest<*>,
    private val scope: z0_2
) {
    suspend fun collect() {
        val action = app.coroutine.FlowCollectorAction(
            scope = scope,
            actionType = if (mode == 0) 1 else 3
        )
        source.collect(action)
    }
}
