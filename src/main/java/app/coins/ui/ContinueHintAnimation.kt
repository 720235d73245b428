package app.coins.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * LaunchedEffect body of the coin shop's continue button, keyed on the button's and the hand's
 * widths: once both are measured the hand shows, slides in from the button's right edge to its
 * middle, and the button gives a short shake; this repeats after a pause.
 */
class ContinueHintAnimation(
    @JvmField val shake: Animatable<Float, AnimationVector1D>,
    @JvmField val handX: Animatable<Float, AnimationVector1D>,
    @JvmField val buttonWidth: MutableState<Any?>,
    @JvmField val handVisible: MutableState<Any?>,
    @JvmField val handWidth: MutableState<Any?>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val button = (buttonWidth.value as Number).toInt()
        val hand = (handWidth.value as Number).toInt()
        if (button <= 0 || hand <= 0) return
        handVisible.value = true
        while (true) {
            handX.snapTo(button.toFloat() - hand)
            handX.animateTo((button - hand) / 2f, tween(600))
            shake.animateTo(6f, tween(80))
            shake.animateTo(-6f, tween(80))
            shake.animateTo(0f, tween(80))
            delay(1200)
        }
    }
}
