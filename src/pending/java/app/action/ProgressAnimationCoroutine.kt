/*
 * Suspending helpers that emit interaction events to an AdLoadListener and start a float animation
 * from the progress the view model holds for a pick. awaitJobThenEmit waits for a job, then emits
 * a start event followed by an end event.
 */
package app.action

import app.coroutine2.AvatarViewModel
import app.interaction.InteractionEnd
import app.interaction.InteractionStart
import app.internal.AdLoadListener
import kotlinx.coroutines.Job

suspend fun awaitJobThenEmit(
    job: Job,
    listener: AdLoadListener,
) {
        // Returns once the job finishes for any reason, cancellation included, so both events
        // follow its end.
        job.join()
        val firstWeightedWish = InteractionStart()
        val secondWeightedWish = InteractionEnd()
        // Listeners always get the start event before the end event.
        listener.emit(firstWeightedWish)
        listener.emit(secondWeightedWish)
}

suspend fun animateProgress(
    viewModel: AvatarViewModel,
    pickId: Long,
    target: (Float) -> Unit
) {
        // Whatever was shown before, the animation always begins at 0f and ends at this value.
        val targetProgress = viewModel.progressFor(pickId)
        val spec = a0.o05v.p100<Float>()
        val converter  = a0.o05v.p100
        val zeroFloat = 0f
        val targetFloat = targetProgress
        // Velocity vector for an initial velocity of zero
        val startVelocity = converter.b.invoke(zeroFloat) ?: converter.b.invoke(zeroFloat).p033()
        val animation = a0.y0_2(spec, converter, zeroFloat, targetFloat, startVelocity)
        a0.o05v.p022(a0.b_2(converter, zeroFloat, startVelocity), animation, Long.MIN_VALUE, a0.u0_2(0, target))
}

suspend fun collectEmpty(
    collector: AdLoadListener,
) {
        // Emits only an end event, with no start event before it.
        collector.emit(InteractionEnd())
}

suspend fun collectSource(
    collector: AdLoadListener,
    source: InteractionStart,
) {
    collector.emit(source)
}
