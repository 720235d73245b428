package app.coins.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** transitionSpec of the coin route's pages (kind 0): the new page fades in as the old fades out. */
class TransitionSpecs(@JvmField val kind: Int) : (AnimatedContentTransitionScope<CoinsScreenType>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<CoinsScreenType>): ContentTransform = fadeIn() togetherWith fadeOut()
}
