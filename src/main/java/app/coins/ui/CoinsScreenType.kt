package app.coins.ui

/** The two pages of the coin screen: the coin packages, and the order history. */
enum class CoinsScreenType {
    COINS,
    HISTORY,
}
