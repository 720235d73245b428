package app.tools

import app.flow.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

/** Flow whose way of collecting is selected by [kind]. */
class CoroutineDispatchWrapper(
    val kind: Int,
    val source: Any?
) : Flow<Any?> {

    /**
     * A bare block always selects kind 1.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(1, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Combines the flows into the first state that is not met
                val flows = source as Array<Flow<ConstraintsState>>
                // combineTransform emits only after every flow has produced at least one state;
                // from then on, each new state re-evaluates all the latest ones.
                combineTransform<ConstraintsState, Any?>(*flows) { states ->
                    FirstNonMatchingSuspendLambda().invoke(this, states)
                }.collect(collector)
            }
            1 -> {
                // Runs the block against a safe collector
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
            // Every kind other than 0, 1 and 2 forwards with mode 1.
            2 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 0))
            else -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 1))
        }
    }
}
