package app.viewmodel

/**
 * One-off messages of the coin shop to its screen.
 */
sealed class CoinShopEvent {
    data class ShowToast(val message: String) : CoinShopEvent()
}
