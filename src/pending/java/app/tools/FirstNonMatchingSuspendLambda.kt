package app.tools

import kotlinx.coroutines.flow.FlowCollector

/** Emits the first state that is not [ConstraintsMet], or [ConstraintsMet] when there is none. */
class FirstNonMatchingSuspendLambda {
    suspend fun invoke(collector: FlowCollector<ConstraintsState>, items: Array<out ConstraintsState?>) {
        // With an empty array, ConstraintsMet is emitted.
        val firstNonMatching = items.firstOrNull { it != ConstraintsMet }
        collector.emit(firstNonMatching ?: ConstraintsMet)
    }
}
