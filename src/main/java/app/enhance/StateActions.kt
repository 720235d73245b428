package app.enhance

import androidx.compose.runtime.MutableState
import app.coins.ui.CoinsScreenType
import app.viewmodel.CoinSubscriptionUiState

/**
 * Back handler of the coin route (kind 17): while nothing loads, back on the order history returns
 * to the coin packages.
 */
class StateActions(
    @JvmField val kind: Int,
    @JvmField val uiState: MutableState<Any?>,
    @JvmField val page: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        val loading = (uiState.value as? CoinSubscriptionUiState)?.isLoading == true
        if (!loading && page.value == CoinsScreenType.HISTORY) {
            page.value = CoinsScreenType.COINS
        }
    }
}
