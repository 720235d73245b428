package app.retouch

import androidx.compose.runtime.mutableStateOf
import app.coins.ui.CoinsScreenType

/**
 * Small lambdas of the coin route: kind 16 is the back handler while a purchase loads (it keeps
 * the screen and does nothing else), kind 18 creates the saved page state, starting on the coin
 * packages.
 */
class RouteLambdas(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> mutableStateOf(CoinsScreenType.COINS)
        else -> Unit
    }
}
